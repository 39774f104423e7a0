/*
 * Defines the breaching arrow's client particle and the provider the particle engine asks for it.
 * The provider holds one sprite set and hands it, with the level and position, to each particle it
 * makes.
 */
package com.obvonex.advancedarrows.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * The breaching arrow's particle: one sprite of its set, standing where it was added for 20 ticks.
 */
public class ArrowParticle extends TextureSheetParticle {

    protected ArrowParticle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet pSprites)
    {
        super(pLevel, pX, pY, pZ);
        this.f_107225_ = 20;
        this.m_108335_(pSprites);
    }

    @Override
    @NotNull
    public ParticleRenderType m_7556_()
    {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        /**
         * Given once when the provider is built and shared by every particle it creates.
         */
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites)
        {
            this.sprites = pSprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType pType, @NotNull ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed)
        {
            // The three speed arguments go unused; only the level, the position and this
            // provider's sprites reach the particle.
            return new ArrowParticle(pLevel, pX, pY, pZ, this.sprites);
        }
    }
}
