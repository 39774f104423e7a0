// Stand-in for Minecraft: a particle drawn with one sprite of its set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
    private ResourceLocation sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    public void m_108335_(SpriteSet sprites) { sprite = sprites.get(level.m_213780_()); }

    public ResourceLocation getSprite() { return sprite; }
}
