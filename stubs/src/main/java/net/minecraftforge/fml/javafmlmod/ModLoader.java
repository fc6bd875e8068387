// Stand-in for Forge's mod loading and data run, over the classes folder holding META-INF/mods.toml.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.*;
import net.minecraft.data.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static void load() throws Exception {
        Path classes = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).resolve("../..").normalize();
        IEventBus modBus = FMLJavaModLoadingContext.modEventBus = new IEventBus();
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'));
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Any subscriber is registered whatever its mod id or side; Forge takes only those for
            // the loading mod and current dist.
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modBus.post(new RegisterEvent());
    }

    public static void runData(Path folder) throws Exception {
        DataGenerator generator = new DataGenerator(new PackOutput(folder));
        FMLJavaModLoadingContext.modEventBus.post(new GatherDataEvent(generator, true, true));
        generator.run();
    }
}
