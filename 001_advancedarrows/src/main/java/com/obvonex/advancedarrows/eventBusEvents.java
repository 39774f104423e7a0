/*
 * Registers the client particle provider for the breaching particle type on the mod event bus,
 * pairing it with ArrowParticle's sprite-based provider.
 */
package com.obvonex.advancedarrows;

import com.obvonex.advancedarrows.particles.ArrowParticle;
import com.obvonex.advancedarrows.particles.particles;

import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = advancedArrows.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class eventBusEvents {
    @SubscribeEvent
    public static void registerParticleFactories(final RegisterParticleProvidersEvent event)
    {
        // registerSpriteSet lets the provider receive the sprites loaded for this particle type,
        // and breachingArrow's PARTICLE_BREACHING_ARROW calls depend on this provider to render.
        event.registerSpriteSet(particles.PARTICLE_BREACHING_ARROW.get(), ArrowParticle.Provider::new);
    }
}
