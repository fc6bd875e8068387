// Stand-in for Forge's Tags.
package net.minecraftforge.common;

public class Tags {
    public static class Items {
        public static final String DYES = "forge:dyes";
    }
}
