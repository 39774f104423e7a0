// Stand-in for Minecraft: the vanilla items the mods use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = ForgeRegistries.ITEMS.register(new ResourceLocation("air"), new Item(new Item.Properties()));
}
