// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.Item;

public class ShapelessRecipeBuilder {
    final String category, result;
    final List<String> ingredients = new ArrayList<>(), criteria = new ArrayList<>();

    private ShapelessRecipeBuilder(String category, String result) { this.category = category; this.result = result; }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, Item result) { return new ShapelessRecipeBuilder(category.name().toLowerCase(), result.id); }
    public ShapelessRecipeBuilder m_126209_(Item item) { ingredients.add("{\"item\":\"" + item.id + "\"}"); return this; }
    public ShapelessRecipeBuilder m_206419_(String tag) { ingredients.add("{\"tag\":\"" + tag + "\"}"); return this; }
    public ShapelessRecipeBuilder m_126132_(String name, String criterion) { criteria.add("\"" + name + "\":" + criterion); return this; }

    public void m_176498_(Consumer<FinishedRecipe> recipeConsumer) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + result);
        // The advancement holds only the unlockedBy criteria; Minecraft also adds a has_the_recipe
        // criterion and an any-of requirements list.
        recipeConsumer.accept(new FinishedRecipe(result, category, "{\"type\":\"minecraft:crafting_shapeless\",\"category\":\"" + category
                + "\",\"ingredients\":[" + String.join(",", ingredients) + "],\"result\":{\"item\":\"" + result + "\"}}",
                "{\"parent\":\"minecraft:recipes/root\",\"criteria\":{" + String.join(",", criteria) + "},\"rewards\":{\"recipes\":[\"" + result + "\"]}}"));
    }
}
