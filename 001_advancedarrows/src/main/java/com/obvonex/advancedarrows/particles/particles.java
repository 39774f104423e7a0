/*
 * Registers one breaching-arrow particle type under the "advancedarrows" namespace; register
 * attaches the register to the mod event bus, and registerClient then pairs that type with an
 * ArrowParticle.Provider factory on the client particle engine.
 */
package com.obvonex.advancedarrows.particles;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class particles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister
            .create(ForgeRegistries.PARTICLE_TYPES, "advancedarrows");


    /**
     * The supplier runs only when the register fires on the bus, so get() works only after that.
     */
    public static final RegistryObject<SimpleParticleType> PARTICLE_BREACHING_ARROW =
            PARTICLES.register("particle_breaching_arrow", () -> new SimpleParticleType(true));

    public static void register(IEventBus eventBus) {
        PARTICLES.register(eventBus);
    }

    public static void registerClient(@NotNull ParticleEngine pEngine) {
        // get() needs the entry already registered, so this must run after register has taken
        // effect.
        pEngine.m_107378_(particles.PARTICLE_BREACHING_ARROW.get(), ArrowParticle.Provider::new);
    }
}
