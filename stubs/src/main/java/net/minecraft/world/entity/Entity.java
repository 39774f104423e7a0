// Stand-in for Minecraft: an entity with an id, a place, a motion, a box from its type's size and fire ticks.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 motion = new Vec3(0, 0, 0);
    private int fireTicks;
    private boolean onFire, removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }

    public Vec3 m_20182_() { return position; }
    public void m_146884_(Vec3 position) { this.position = position; }
    public void m_6021_(double x, double y, double z) { m_146884_(new Vec3(x, y, z)); }

    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_246865_(Vec3 add) { m_20256_(motion.m_82549_(add)); }

    public AABB m_20191_() {
        double r = type.width / 2;
        return new AABB(position.f_82479_ - r, position.f_82480_, position.f_82481_ - r,
                position.f_82479_ + r, position.f_82480_ + type.height, position.f_82481_ + r);
    }

    public void m_146868_(boolean onFire) { this.onFire = onFire; }
    /**
     * Only the flag counts here; in Minecraft, fire ticks above zero also mean on fire.
     */
    public boolean isOnFire() { return onFire; }
    public void m_7311_(int ticks) { fireTicks = ticks; }
    public int getRemainingFireTicks() { return fireTicks; }

    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean m_6084_() { return !removed; }

    /**
     * Empty here; Minecraft's tick runs the base tick, which burns down fire ticks.
     */
    public void m_8119_() {}

    public void m_7822_(byte id) {}
}
