/*
 * Renders arrow entities with one fixed texture, because the texture lookup ignores which arrow it
 * is given.
 */
package com.obvonex.advancedarrows.entities.client;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.TippableArrowRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.jetbrains.annotations.NotNull;

public class baseArrowRenderer extends ArrowRenderer<AbstractArrow> {

    public baseArrowRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    /**
     * Returns TippableArrowRenderer's shared texture location for every entity passed in, so every
     * arrow drawn by this renderer gets the same texture.
     */
    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull AbstractArrow pEntity) {
        return TippableArrowRenderer.f_116132_;
    }
}
