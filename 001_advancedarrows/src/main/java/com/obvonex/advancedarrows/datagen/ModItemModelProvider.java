/*
 * Data-generation provider that writes one flat item model per registered item. registerModels
 * walks items.ITEMS, and simpleItem builds each model on the item/generated parent with a single
 * texture layer.
 */
package com.obvonex.advancedarrows.datagen;

import com.obvonex.advancedarrows.advancedArrows;
import com.obvonex.advancedarrows.items.items;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper)
    {
        super(output, advancedArrows.MODID, existingFileHelper);
    }

    @Override
    protected void registerModels()
    {
        // Every item gets a model. A new item needs only a matching texture file, not code here.
        for(RegistryObject<Item> item : items.ITEMS.getEntries())
        {
            simpleItem(item);
        }
    }

    /**
     * The model file and the texture both take the item's registry path. For an item registered as
     * arrow_homing, the model is arrow_homing with parent item/generated and layer0 set to
     * advancedarrows:item/arrow_homing, so that texture must exist.
     */
    private ItemModelBuilder simpleItem(@NotNull RegistryObject<Item> item)
    {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation(advancedArrows.MODID, "item/" + item.getId().m_135815_()));
    }
}
