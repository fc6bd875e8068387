// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY(0x555555);

    public final int rgb;

    ChatFormatting(int rgb) { this.rgb = rgb; }
}
