// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.data.*;
import net.minecraft.world.item.Item;

public abstract class RecipeProvider implements DataProvider {
    final PackOutput packOutput;

    public RecipeProvider(PackOutput packOutput) { this.packOutput = packOutput; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> recipeConsumer);

    protected static String m_125977_(Item item) {
        return "{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":[\"" + item.id + "\"]}]}}";
    }

    public void run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        // A repeated recipe id just overwrites files here; Minecraft's provider throws
        // IllegalStateException on a duplicate.
        for (FinishedRecipe recipe : recipes) {
            String[] id = recipe.id().split(":");
            packOutput.write("data/" + id[0] + "/recipes/" + id[1] + ".json", recipe.json());
            packOutput.write("data/" + id[0] + "/advancements/recipes/" + recipe.category() + "/" + id[1] + ".json", recipe.advancementJson());
        }
    }
}
