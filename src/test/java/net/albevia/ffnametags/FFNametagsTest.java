/*
 * JUnit tests of the team name tag, driven through the Forge event bus and the item's own use and
 * tooltip methods. loadMod runs once before any test, while JUnit builds a new instance per test,
 * so each test gets two fresh players, each owning a new party, and a fresh mob. The helpers craft
 * a stack by posting the crafted event, use it in the main hand, read the first tooltip line and
 * post an attack, returning whether it was cancelled. The tests check stored NBT, names, colours,
 * use results and the files of a data run.
 */
package net.albevia.ffnametags;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.Assert.*;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import java.nio.file.*;
import java.util.*;
import net.albevia.ffnametags.compat.FTBTeamsCompat;
import net.albevia.ffnametags.item.ModItems;
import net.albevia.ffnametags.item.custom.TeamNametagItem;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.*;

public class FFNametagsTest {
    /**
     * Every party made by member gets this colour, so the FAIL results below cannot come from a
     * colour difference.
     */
    static final int RED = 0xAA0000;
    /**
     * Parties stay in the static team manager across tests, but each player has a random UUID, so
     * older parties never match these players.
     */
    final ServerPlayer red = member("Red"), blue = member("Blue");
    final Mob mob = new Mob("Zombie");

    @BeforeClass
    public static void loadMod() throws Exception {
        ModLoader.load();
    }

    static ServerPlayer member(String team) {
        ServerPlayer player = new ServerPlayer("Player");
        FTBTeamsAPI.api().getManager().createParty(player, team, new Color4I(RED));
        return player;
    }

    static ItemStack craft(ServerPlayer player) {
        ItemStack stack = new ItemStack(ModItems.TEAM_NAMETAG.get(), 1);
        // Any binding a subscriber writes lands in this same stack, which is returned as is.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack));
        return stack;
    }

    static InteractionResult use(ItemStack stack, ServerPlayer player, Mob mob) {
        return stack.item.m_6880_(stack, player, mob, InteractionHand.MAIN_HAND);
    }

    static Component tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.item.m_7373_(stack, null, lines, null);
        // Level and flag are null; an item that adds no line makes get(0) throw
        // IndexOutOfBoundsException.
        return lines.get(0);
    }

    static boolean attack(Mob mob, Entity direct, Entity responsible) {
        return MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mob, new DamageSource(direct, responsible)));
    }

    @Test
    public void loadingAndCrafting() {
        assertTrue(ModItems.TEAM_NAMETAG.get() instanceof TeamNametagItem);
        assertEquals("ffnametags:team_nametag", ModItems.TEAM_NAMETAG.get().id);
        var tag = craft(red).m_41783_();
        assertEquals(red.m_20148_(), tag.m_128342_("friendlyfire_crafter_uuid"));
        assertEquals(FTBTeamsCompat.getPlayerTeamId(red), tag.m_128342_("friendlyfire_bound_team_uuid"));
        assertEquals(RED, tag.m_128451_("friendlyfire_bound_team_color"));
        assertEquals("Red", tag.m_128461_("friendlyfire_bound_team_name"));
        // No party, no NBT: the tag stays null instead of holding empty values.
        assertNull(craft(new ServerPlayer("Loner")).m_41783_());
    }

    @Test
    public void tooltip() {
        ItemStack stack = craft(red);
        assertEquals("Bound to team Red", tooltip(stack).getString());
        assertEquals(RED, (int) ((Component) tooltip(stack).args[0]).m_7383_().color());
        stack.m_41783_().m_128473_("friendlyfire_bound_team_name");
        // With the stored name gone the tooltip says Unknown, so the name is read from the stack's
        // NBT, not from the live team.
        assertEquals("Bound to team Unknown", tooltip(stack).getString());
        Component unbound = tooltip(new ItemStack(ModItems.TEAM_NAMETAG.get(), 1));
        assertEquals("Not bound: craft it in a team", unbound.getString());
        // Grey, the value of ChatFormatting.DARK_GRAY.
        assertEquals(0x555555, (int) unbound.m_7383_().color());
    }

    @Test
    public void binding() {
        ItemStack stack = craft(red), renamed = craft(red);
        Mob other = new Mob("Zombie");
        assertEquals(CONSUME, use(stack, red, mob));
        assertEquals(0, stack.count);
        // A tag with no name of its own gives the mob its type name, Zombie, in the team colour.
        assertEquals("Zombie", mob.m_7770_().getString());
        assertEquals(RED, (int) mob.m_7770_().m_7383_().color());
        assertEquals(FTBTeamsCompat.getPlayerTeamId(red), mob.getPersistentData().m_128342_("friendlyfire_team_uuid"));
        assertEquals(RED, mob.getPersistentData().m_128451_("friendlyfire_team_color"));
        // Blue can neither take over Red's mob nor use a Red tag, even on an unbound mob.
        assertEquals(FAIL, use(craft(blue), blue, mob));
        assertEquals(FAIL, use(craft(red), blue, other));

        renamed.hoverName = Component.m_237113_("Rex");
        assertEquals(CONSUME, use(renamed, red, other));
        assertEquals("Rex", other.m_7770_().getString());
        assertEquals(RED, (int) other.m_7770_().m_7383_().color());
        // With creative abilities on, using the tag leaves the count at 1.
        red.m_150110_().f_35937_ = true;
        use(stack = craft(red), red, new Mob("Zombie"));
        assertEquals(1, stack.count);
    }

    @Test
    public void unbinding() {
        use(craft(red), red, mob);
        // Sneaking turns use into an unbind attempt, which Blue fails and Red passes.
        red.shiftKeyDown = blue.shiftKeyDown = true;
        assertEquals(FAIL, use(craft(blue), blue, mob));
        assertEquals(CONSUME, use(craft(red), red, mob));
        assertFalse(mob.getPersistentData().m_128403_("friendlyfire_team_uuid"));
        // Type 3 is the int tag type in CompoundTag.m_128425_, so the colour key must be gone.
        assertFalse(mob.getPersistentData().m_128425_("friendlyfire_team_color", 3));
        assertNull(mob.m_7770_());
    }

    @Test
    public void friendlyFire() {
        use(craft(red), red, mob);
        assertTrue(attack(mob, red, red));
        // Cancelled although no responsible entity is given; the projectile's owner is the hit's
        // only link to Red.
        assertTrue(attack(mob, new Projectile("Arrow", red), null));
        assertFalse(attack(mob, blue, blue));
    }

    @Test
    public void dataRun() throws Exception {
        Path out = Files.createTempDirectory("data");
        ModLoader.runData(out);
        assertEquals("{parent:minecraft:item/generated,textures:{layer0:minecraft:item/name_tag}}",
                json(out, "assets/ffnametags/models/item/team_nametag.json"));
        assertEquals("{type:minecraft:crafting_shapeless,category:misc,ingredients:[{item:minecraft:name_tag},{tag:forge:dyes}],"
                + "result:{item:ffnametags:team_nametag}}", json(out, "data/ffnametags/recipes/team_nametag.json"));
        assertEquals("{parent:minecraft:recipes/root,criteria:{has_name_tag:{trigger:minecraft:inventory_changed,conditions:{items:[{items:"
                + "[minecraft:name_tag]}]}}},rewards:{recipes:[ffnametags:team_nametag]}}", json(out, "data/ffnametags/advancements/recipes/misc/team_nametag.json"));
    }

    static String json(Path out, String file) throws Exception {
        // Strips every double quote, so "parent":"minecraft:item/generated" is compared as
        // parent:minecraft:item/generated.
        return Files.readString(out.resolve(file)).replace("\"", "");
    }
}
