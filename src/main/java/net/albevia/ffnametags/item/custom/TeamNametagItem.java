/*
 * A name tag that ties a mob to the user's FTB Teams team. A normal use goes through
 * tryBindAndNameMob, which checks that the stack's crafted team matches the player's current team.
 * It then writes friendlyfire_team_uuid and friendlyfire_team_color into the mob's persistent data
 * and colors its name. Using it while m_6144_ is true goes through tryUnbindMobFromTeam, which
 * removes those keys. ModEvents reads the id key to cancel same-team attacks.
 */
package net.albevia.ffnametags.item.custom;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.NameTagItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.albevia.ffnametags.compat.FTBTeamsCompat;

public class TeamNametagItem extends NameTagItem {

    public TeamNametagItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6880_(ItemStack itemStack, Player player, LivingEntity livingEntity, InteractionHand interactionHand) {
        // Any player that is not a ServerPlayer gets SUCCESS with no change, so all data writes
        // happen only for server players.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResult.SUCCESS;
        }
        if (livingEntity instanceof Mob mob) {
            if (player.m_6144_()) {
                return tryUnbindMobFromTeam(serverPlayer, mob);
            }

            return tryBindAndNameMob(serverPlayer, itemStack, mob, livingEntity, interactionHand);
        }

        return InteractionResult.PASS;
    }

    /**
     * Only a member of the mob's own team can unbind it. An unbound mob yields PASS, and a player
     * with no team or another team yields FAIL. On success both keys and the custom name are
     * cleared, and the stack is not shrunk.
     */
    private static InteractionResult tryUnbindMobFromTeam(ServerPlayer serverPlayer, Mob mob) {
        CompoundTag mobPersistentData = mob.getPersistentData();
        if (!mobPersistentData.m_128403_("friendlyfire_team_uuid")) {
            return InteractionResult.PASS;
        }

        UUID playerTeamUniqueId = FTBTeamsCompat.getPlayerTeamId(serverPlayer);
        if (playerTeamUniqueId == null) {
            return InteractionResult.FAIL;
        }

        UUID mobTeamUniqueId = mobPersistentData.m_128342_("friendlyfire_team_uuid");
        if (!playerTeamUniqueId.equals(mobTeamUniqueId)) {
            return InteractionResult.FAIL;
        }

        mobPersistentData.m_128473_("friendlyfire_team_uuid");
        mobPersistentData.m_128473_("friendlyfire_team_color");

        mob.m_6593_(null);
        mob.m_20340_(false);

        return InteractionResult.CONSUME;
    }

    /**
     * Fails unless the stack's bound id equals the player's current team, so a tag crafted in team
     * A stops working once its holder joins team B. A mob bound to another team also fails.
     * Re-tagging a mob of the player's own team is allowed.
     */
    private InteractionResult tryBindAndNameMob(ServerPlayer serverPlayer, ItemStack itemStack, Mob mob, LivingEntity livingEntity, InteractionHand interactionHand) {
        CompoundTag itemTag = itemStack.m_41783_();
        if (itemTag == null) {
            return InteractionResult.FAIL;
        }
        if (!itemTag.m_128403_("friendlyfire_bound_team_uuid")) {
            return InteractionResult.FAIL;
        }

        UUID boundTeamUniqueId = itemTag.m_128342_("friendlyfire_bound_team_uuid");
        int boundTeamColorRgb = itemTag.m_128451_("friendlyfire_bound_team_color");

        UUID playerTeamUniqueId = FTBTeamsCompat.getPlayerTeamId(serverPlayer);
        if (playerTeamUniqueId == null) {
            return InteractionResult.FAIL;
        }

        if (!playerTeamUniqueId.equals(boundTeamUniqueId)) {
            return InteractionResult.FAIL;
        }

        CompoundTag mobPersistentData = mob.getPersistentData();
        if (mobPersistentData.m_128403_("friendlyfire_team_uuid")) {
            UUID mobTeamUniqueId = mobPersistentData.m_128342_("friendlyfire_team_uuid");
            if (!playerTeamUniqueId.equals(mobTeamUniqueId)) {
                return InteractionResult.FAIL;
            }
        }

        // A stack with m_41788_ true takes the vanilla name tag path first. The team keys are
        // written only if that result passes m_19077_, so a rejected vanilla use leaves the mob
        // unbound.
        if (itemStack.m_41788_()) {
            InteractionResult vanillaNameTagResult = superInteractLivingEntity(itemStack, serverPlayer, livingEntity, interactionHand);
            if (!vanillaNameTagResult.m_19077_()) {
                return vanillaNameTagResult;
            }

            mobPersistentData.m_128362_("friendlyfire_team_uuid", boundTeamUniqueId);
            mobPersistentData.m_128405_("friendlyfire_team_color", boundTeamColorRgb);
            applyTeamColorToMobCustomNameIfPresent(mob, boundTeamColorRgb);

            return vanillaNameTagResult;
        }

        // The mob's m_7755_ name is copied and restyled in the bound color, for example a stored
        // 0x3366FF, and then becomes its custom name.
        Component baseNameComponent = mob.m_7755_();
        Component coloredBaseNameComponent = baseNameComponent.m_6881_()
                .m_130938_(style -> style.m_178520_(boundTeamColorRgb));

        mob.m_6593_(coloredBaseNameComponent);
        mob.m_20340_(true);

        mobPersistentData.m_128362_("friendlyfire_team_uuid", boundTeamUniqueId);
        mobPersistentData.m_128405_("friendlyfire_team_color", boundTeamColorRgb);

        // The stack is shrunk only on this path, and not when the f_35937_ ability flag is set.
        if (!serverPlayer.m_150110_().f_35937_) {
            itemStack.m_41774_(1);
        }

        return InteractionResult.CONSUME;
    }

    private InteractionResult superInteractLivingEntity(ItemStack itemStack, Player player, LivingEntity livingEntity, InteractionHand interactionHand) {
        return super.m_6880_(itemStack, player, livingEntity, interactionHand);
    }

    /**
     * Does nothing when m_8077_ is false or the custom name is null. Otherwise it swaps in a copy
     * of the name styled in the team color.
     */
    private static void applyTeamColorToMobCustomNameIfPresent(Mob mob, int teamColorRgb) {
        if (!mob.m_8077_()) {
            return;
        }

        Component customNameComponent = mob.m_7770_();
        if (customNameComponent == null) {
            return;
        }

        Component coloredCustomNameComponent = customNameComponent.m_6881_()
                .m_130938_(style -> style.m_178520_(teamColorRgb));

        mob.m_6593_(coloredCustomNameComponent);
        mob.m_20340_(true);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, tooltipComponents, tooltipFlag);

        CompoundTag itemTag = itemStack.m_41783_();
        if (itemTag == null || !itemTag.m_128403_("friendlyfire_bound_team_uuid")) {
            tooltipComponents.add(Component.m_237115_("item.ffnametags.team_nametag.tooltip.unbound")
                            .m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }

        // The name is read only when it is stored as NBT tag type 8, a string; otherwise Unknown
        // is shown. The color int is then applied to that name inside the bound_team line.
        String boundTeamName = itemTag.m_128425_("friendlyfire_bound_team_name", 8)
                ? itemTag.m_128461_("friendlyfire_bound_team_name") : "Unknown";

        int boundTeamColorRgb = itemTag.m_128451_("friendlyfire_bound_team_color");
        Component coloredTeamNameComponent = Component.m_237113_(boundTeamName)
                .m_130938_(style -> style.m_178520_(boundTeamColorRgb));

        tooltipComponents.add(Component.m_237110_("item.ffnametags.team_nametag.tooltip.bound_team", coloredTeamNameComponent));
    }
}
