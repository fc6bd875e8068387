/*
 * Generates the item model for team_nametag under the ffnametags namespace. It is parented on the
 * vanilla item/generated model, and its only layer is the vanilla name tag texture.
 */
package net.albevia.ffnametags.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "ffnametags", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem();
    }

    private void simpleItem() {
        // Vanilla Name Tag texture
        withExistingParent("team_nametag", mcLoc("item/generated"))
                .texture("layer0", mcLoc("item/name_tag"));

    }
}
