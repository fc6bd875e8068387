/*
 * Mod entry point, built once by the loader; its constructor only passes the mod event bus to
 * ModItems.register.
 */
package net.albevia.ffnametags;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.albevia.ffnametags.item.ModItems;

@Mod("ffnametags")
public class FFNametags {

    public FFNametags() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
