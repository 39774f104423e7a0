// Stand-in for Minecraft: what a particle is added as.
package net.minecraft.core.particles;

public interface ParticleOptions {}
