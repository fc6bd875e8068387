// Example host: loads the mod through the stand-in loader, writes its data to the folder given and plays its jobs.
import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import java.nio.file.*;
import java.util.*;
import net.albevia.ffnametags.item.ModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        // Must come first: it builds the mod and registers the subscriber classes whose handlers
        // the data run and the crafting event below need.
        ModLoader.load();
        Path out = Path.of(args[0]);
        ModLoader.runData(out);
        // Prints each file the data run wrote, such as the item model, recipe and advancement
        // JSON.
        Files.walk(out).filter(Files::isRegularFile).forEach(System.out::println);

        ServerPlayer alice = new ServerPlayer("Alice"), bob = new ServerPlayer("Bob");
        FTBTeamsAPI.api().getManager().createParty(alice, "Red", new Color4I(0xFF5555));
        FTBTeamsAPI.api().getManager().createParty(bob, "Blue", new Color4I(0x5555FF));
        Item item = ModItems.TEAM_NAMETAG.get();
        ItemStack tag = new ItemStack(item, 1);
        // The crafted event binds the stack; FFNametagsTest expects Alice's id and her team's id,
        // colour and name in its NBT afterwards.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(alice, tag));
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(tag, null, tooltip, null);
        System.out.println("Alice's tag: " + tooltip.get(0).getString());

        Mob wolf = new Mob("Wolf");
        // Prints the use result, the wolf's new name and its name colour as six hex digits.
        System.out.printf("She tags a wolf: %s, %s in #%06X%n", item.m_6880_(tag, alice, wolf, InteractionHand.MAIN_HAND),
                wolf.m_7755_().getString(), wolf.m_7755_().m_7383_().color());
        // Alice's hit and her arrow, which passes no responsible entity, should be cancelled,
        // Bob's not; each line opens with the direct attacker's name.
        for (var hit : List.of(new DamageSource(alice, alice), new DamageSource(new Projectile("Her arrow", alice), null), new DamageSource(bob, bob)))
            System.out.println(hit.m_7640_().m_7755_().getString() + " hits it, cancelled: " + MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(wolf, hit)));
        alice.shiftKeyDown = true;
        // Sneaking with a fresh tag unbinds the wolf; FFNametagsTest expects CONSUME here.
        System.out.println("She unbinds it sneaking: " + item.m_6880_(new ItemStack(item, 1), alice, wolf, InteractionHand.MAIN_HAND));
    }
}
