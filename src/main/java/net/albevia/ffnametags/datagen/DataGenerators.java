/*
 * Hooks the mod into a data run: when GatherDataEvent arrives on the mod bus, it gives the
 * generator a recipe provider and an item model provider, both writing into the generator's pack
 * output.
 */
package net.albevia.ffnametags.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ffnametags", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent gatherDataEvent) {
        DataGenerator dataGenerator = gatherDataEvent.getGenerator();
        PackOutput packOutput = dataGenerator.getPackOutput();

        // The boolean gates each provider, so a server-only run writes the recipe and a
        // client-only run the model.
        dataGenerator.addProvider(gatherDataEvent.includeServer(), new ModRecipeProvider(packOutput));
        dataGenerator.addProvider(gatherDataEvent.includeClient(), new ModItemModelProvider(packOutput, gatherDataEvent.getExistingFileHelper()));
    }
}
