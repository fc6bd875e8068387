/*
 * Registers the mod's single item, team_nametag, backed by TeamNametagItem, through a Forge
 * deferred register in the ffnametags namespace.
 */
package net.albevia.ffnametags.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.albevia.ffnametags.item.custom.TeamNametagItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ffnametags");

    public static final RegistryObject<Item> TEAM_NAMETAG = ITEMS.register("team_nametag",
            () -> new TeamNametagItem(new Item.Properties()));

    /**
     * Must be given the mod event bus during setup. TEAM_NAMETAG only resolves after the registry
     * events on that bus have run.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
