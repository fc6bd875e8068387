// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    final DataGenerator generator;
    final boolean server, client;

    public GatherDataEvent(DataGenerator generator, boolean server, boolean client) { this.generator = generator; this.server = server; this.client = client; }

    public DataGenerator getGenerator() { return generator; }
    /**
     * A new empty helper each call; Forge's event returns the one helper of the run.
     */
    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
}
