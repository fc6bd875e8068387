// Stand-in for Minecraft's FinishedRecipe.
package net.minecraft.data.recipes;

public record FinishedRecipe(String id, String category, String json, String advancementJson) {}
