/*
 * Data generator that writes one flat item model for every entry in the items registry, each with
 * the item/generated parent and a texture under item/ named after the entry.
 */
package com.obvonex.advancedarrows.datagen;

import com.obvonex.advancedarrows.items.items;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "advancedarrows", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Every registered item is covered, so each one needs its own texture file for the
        // generated model to point at.
        for (RegistryObject<Item> item:items.ITEMS.getEntries()
        ) {
            simpleItem(item);
        }
    }
    private ItemModelBuilder simpleItem(RegistryObject<Item> item)
    {
        // The model name and texture path come from the same id value; an entry whose value is foo
        // yields model foo with texture advancedarrows:item/foo.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("advancedarrows","item/"+item.getId().m_135815_()));
    }
}
