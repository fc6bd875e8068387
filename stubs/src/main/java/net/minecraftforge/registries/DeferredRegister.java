// Stand-in for Forge's DeferredRegister: fills its entries on RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    final String modid;
    final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    DeferredRegister(String modid) { this.modid = modid; }

    /**
     * Ignores the registry argument, unlike Forge.
     */
    public static <B> DeferredRegister<B> create(Object registry, String modid) { return new DeferredRegister<>(modid); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> entry = new RegistryObject<>(modid + ":" + name);
        entries.put(entry, supplier);
        return entry;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        // Runs on any RegisterEvent; Forge only fills entries for its own registry.
        entries.forEach((entry, supplier) -> { if ((entry.value = supplier.get()) instanceof Item item) item.id = entry.id; });
    }
}
