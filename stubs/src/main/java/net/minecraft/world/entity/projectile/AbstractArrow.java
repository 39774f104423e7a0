// Stand-in for Minecraft: an arrow that flies by its motion, hits the first living entity (not its owner)
// that its step crosses, and lands in a block that is not air.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    public boolean f_36703_;
    public int f_36704_;
    private final ItemStack pickup;
    private Entity owner;
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, ItemStack pickup) {
        super(type, level);
        this.pickup = pickup;
    }

    /** Starts at the shooter's eyes, owned by the shooter. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level, ItemStack pickup) {
        this(type, level, pickup);
        m_146884_(shooter.m_20182_().m_82520_(0, shooter.m_20191_().m_82376_() * 0.85 - 0.1, 0));
        m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        if (f_36703_) {
            if (!m_9236_().m_8055_(BlockPos.containing(m_20182_())).isAir()) {
                f_36704_++;
                return;
            }
            f_36703_ = false;
        }
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        LivingEntity hit = null;
        double nearest = Double.MAX_VALUE;
        for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, new AABB(from, to))) {
            double at = entity.m_20191_().clip(from, to);
            // The owner is never hit here; Minecraft lets an arrow hit its owner once it has left
            // the owner's box.
            if (entity != owner && at >= 0 && at < nearest) {
                hit = entity;
                nearest = at;
            }
        }
        if (hit != null) {
            m_6532_(new EntityHitResult(hit));
            return;
        }
        // Moves by the full motion with no drag or gravity, unlike Minecraft, which scales motion
        // by 0.99 and pulls it down by 0.05 each tick.
        m_146884_(to);
        if (!m_9236_().m_8055_(BlockPos.containing(to)).isAir()) m_6532_(new HitResult(to));
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
        else f_36703_ = true;
    }

    protected void m_5790_(EntityHitResult result) {
        if (result.m_82443_() instanceof LivingEntity target) {
            target.hurt((float) Math.ceil(m_20184_().m_82553_() * baseDamage));
            m_7761_(target);
        }
        m_146870_();
    }

    protected void m_7761_(LivingEntity target) {}

    public void m_36781_(double baseDamage) { this.baseDamage = baseDamage; }

    public Entity m_19749_() { return owner; }
    public void m_5602_(Entity owner) { this.owner = owner; }

    protected ItemStack m_7941_() { return pickup; }

    /** What a player picking the arrow up gets: its pickup item once it is in the ground. */
    public ItemStack pickUp() { return f_36703_ ? m_7941_() : ItemStack.f_41583_; }
}
