// Stand-in for Minecraft's DataGenerator, with Forge's addProvider.
package net.minecraft.data;

import java.io.IOException;
import java.util.*;

public class DataGenerator {
    final PackOutput packOutput;
    final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(PackOutput packOutput) { this.packOutput = packOutput; }

    public PackOutput getPackOutput() { return packOutput; }

    public void addProvider(boolean run, DataProvider provider) { if (run) providers.add(provider); }

    /**
     * Always rewrites files; Minecraft's generator skips unchanged ones through its hash cache.
     */
    public void run() throws IOException { for (DataProvider provider : providers) provider.run(); }
}
