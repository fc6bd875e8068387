// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

public record PackOutput(Path root) {
    /**
     * Minecraft's PackOutput has no write method; providers write through CachedOutput.
     */
    public void write(String path, String json) throws IOException {
        Files.createDirectories(root.resolve(path).getParent());
        Files.writeString(root.resolve(path), json);
    }
}
