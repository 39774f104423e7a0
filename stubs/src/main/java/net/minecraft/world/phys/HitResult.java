// Stand-in for Minecraft: where a projectile hit; a plain one is a block hit.
package net.minecraft.world.phys;

public class HitResult {
    private final Vec3 location;

    public HitResult(Vec3 location) { this.location = location; }

    public Vec3 m_82450_() { return location; }
}
