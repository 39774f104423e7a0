// Stand-in for Minecraft: a particle at a place, with a lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
    protected final ClientLevel level;
    protected final Vec3 position;
    protected int f_107225_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        position = new Vec3(x, y, z);
    }

    public Vec3 getPosition() { return position; }

    public abstract ParticleRenderType m_7556_();
}
