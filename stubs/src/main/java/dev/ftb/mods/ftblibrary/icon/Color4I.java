// Stand-in for FTB Library's Color4I.
package dev.ftb.mods.ftblibrary.icon;

public record Color4I(int rgb) {}
