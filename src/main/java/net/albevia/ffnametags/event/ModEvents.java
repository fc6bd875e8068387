/*
 * Server-side Forge handlers for the team name tag. Crafting the tag copies the crafter's FTB
 * Teams id, color and name into the stack. An attack on a mob whose persistent data holds the same
 * friendlyfire_team_uuid as the attacking player's team is cancelled, whether the player hits
 * directly or through an owned projectile.
 */
package net.albevia.ffnametags.event;

import dev.ftb.mods.ftbteams.api.Team;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.albevia.ffnametags.compat.FTBTeamsCompat;
import net.albevia.ffnametags.item.ModItems;

@Mod.EventBusSubscriber(modid = "ffnametags")
public class ModEvents {

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent livingAttackEvent) {
        if (livingAttackEvent.getEntity().m_9236_().f_46443_) {
            return;
        }

        ServerPlayer attackingPlayer = getAttackingPlayer(livingAttackEvent.getSource());
        if (attackingPlayer == null) {
            return;
        }

        // Only Mob targets are checked, so players and other living entities take damage
        // regardless of team.
        if (livingAttackEvent.getEntity() instanceof Mob targetMob) {
            CompoundTag targetMobPersistentData = targetMob.getPersistentData();
            if (!targetMobPersistentData.m_128403_("friendlyfire_team_uuid")) {
                return;
            }

            UUID targetMobTeamId = targetMobPersistentData.m_128342_("friendlyfire_team_uuid");

            // Example: an arrow owned by a team A player hits a mob tagged with team A's id, the
            // ids match and the attack is cancelled. A team B player or a player with no team
            // hurts it normally.
            UUID attackingPlayerTeamId = FTBTeamsCompat.getPlayerTeamId(attackingPlayer);
            if (attackingPlayerTeamId == null) {
                return;
            }

            if (targetMobTeamId.equals(attackingPlayerTeamId)) {
                livingAttackEvent.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent itemCraftedEvent) {
        if (!(itemCraftedEvent.getEntity() instanceof ServerPlayer serverPlayer)) {
            return;
        }

        ItemStack craftedItemStack = itemCraftedEvent.getCrafting();
        if (!craftedItemStack.m_150930_(ModItems.TEAM_NAMETAG.get())) {
            return;
        }

        // A player with no team gets a stack with no keys written, which TeamNametagItem refuses
        // to use and lists as unbound.
        Optional<Team> playerTeamOptional = FTBTeamsCompat.getPlayerTeam(serverPlayer);
        if (playerTeamOptional.isEmpty()) {
            return;
        }

        Team playerTeam = playerTeamOptional.get();
        UUID teamUniqueId = playerTeam.getTeamId();
        int teamColorRgb = FTBTeamsCompat.getTeamColorRgb(playerTeam);
        String teamDisplayName = playerTeam.getName().getString();

        // Color and name are copied at craft time, so later changes to the team do not update an
        // already crafted tag.
        CompoundTag itemTag = craftedItemStack.m_41784_();
        itemTag.m_128362_("friendlyfire_crafter_uuid", serverPlayer.m_20148_());
        itemTag.m_128362_("friendlyfire_bound_team_uuid", teamUniqueId);
        itemTag.m_128405_("friendlyfire_bound_team_color", teamColorRgb);
        itemTag.m_128359_("friendlyfire_bound_team_name", teamDisplayName);
    }

    /**
     * Checks the entity from m_7639_ first. Otherwise it returns the owner of the m_7640_ entity
     * when that is a Projectile owned by a ServerPlayer, and null in every other case.
     */
    @Nullable
    private static ServerPlayer getAttackingPlayer(DamageSource damageSource) {
        Entity damageSourceEntity = damageSource.m_7639_();
        if (damageSourceEntity instanceof ServerPlayer serverPlayer) {
            return serverPlayer;
        }

        Entity directDamageEntity = damageSource.m_7640_();
        if (directDamageEntity instanceof Projectile projectile) {
            Entity projectileOwner = projectile.m_19749_();
            if (projectileOwner instanceof ServerPlayer serverPlayer) {
                return serverPlayer;
            }
        }

        return null;
    }
}
