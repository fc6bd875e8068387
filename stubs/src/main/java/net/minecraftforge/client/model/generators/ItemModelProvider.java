// Stand-in for Forge's ItemModelProvider.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    final PackOutput output;
    final String modid;
    final Map<String, Builder> models = new LinkedHashMap<>();

    /**
     * The file helper is ignored, so no parent or texture is checked to exist, as Forge does.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; this.modid = modid; }

    protected abstract void registerModels();

    public String mcLoc(String path) { return "minecraft:" + path; }

    public Builder withExistingParent(String name, String parent) { return models.computeIfAbsent(name, n -> new Builder(parent)); }

    public void run() throws IOException {
        registerModels();
        for (String name : models.keySet())
            output.write("assets/" + modid + "/models/item/" + name + ".json", models.get(name).json + "}}");
    }

    public static class Builder {
        String json;

        Builder(String parent) { json = "{\"parent\":\"" + parent + "\",\"textures\":{"; }

        public Builder texture(String key, String location) {
            json += (json.endsWith("{") ? "\"" : ",\"") + key + "\":\"" + location + "\"";
            return this;
        }
    }
}
