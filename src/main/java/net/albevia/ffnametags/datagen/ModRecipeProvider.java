/*
 * Generates one shapeless crafting recipe for the team name tag: Items.f_42656_ plus any item in
 * the Forge dye tag, filed under MISC and unlocked once the player has Items.f_42656_.
 */
package net.albevia.ffnametags.datagen;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.albevia.ffnametags.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> recipeConsumer) {
        // The output carries no team data. ModEvents.onItemCrafted binds it to the crafter's team,
        // so the dye used does not decide the color.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.TEAM_NAMETAG.get())
                .m_126209_(Items.f_42656_)
                .m_206419_(Tags.Items.DYES)
                .m_126132_("has_name_tag", m_125977_(Items.f_42656_))
                .m_176498_(recipeConsumer);
    }
}
