// Stand-in for Minecraft: holds the vanilla arrow's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public class TippableArrowRenderer {
    public static final ResourceLocation f_116132_ = new ResourceLocation("textures/entity/projectiles/arrow.png");
}
