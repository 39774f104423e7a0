// Stand-in for Minecraft: a client level, which keeps each particle added and has the registered provider make it.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final List<AddedParticle> particles = new ArrayList<>();

    public ClientLevel(long seed) { super(true, seed); }

    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new AddedParticle(type, Minecraft.m_91087_().f_91061_.createParticle(type, this, x, y, z, dx, dy, dz)));
    }

    /** A particle added, and what its type's provider made of it (null for a type with none). */
    public record AddedParticle(ParticleOptions type, Particle particle) {}
}
