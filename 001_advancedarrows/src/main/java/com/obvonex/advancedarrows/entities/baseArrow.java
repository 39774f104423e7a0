/*
 * Shared parent of the mod's arrows. It keeps the item the arrow returns as, runs a per-tick hook
 * that on the client spawns trail particles and counts ticks, and gives helpers for random
 * particle positions. Subclasses override spawnParticles and the hit and tick methods while
 * relying on the base m_8119_.
 */
package com.obvonex.advancedarrows.entities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class baseArrow extends AbstractArrow {

    /**
     * Set by both constructors. Used by m_7941_ and m_321416_ to build the returned stack.
     */
    private final Item itemPickup;

    private int tick = 0; // client ticks since spawn

    public baseArrow(EntityType<? extends baseArrow> pEntityType, Level pLevel, Item item) {
        super(pEntityType, pLevel, item.m_7968_());
        this.itemPickup = item;
    }

    public baseArrow(Level pLevel, LivingEntity pShooter, EntityType<? extends baseArrow> pEntityType, Item item) {
        super(pEntityType, pShooter, pLevel, item.m_7968_());
        this.itemPickup = item;
    }

    /**
     * The client branch returns early, so the code after it runs only on the server. On the
     * client, spawnParticles is called only while f_36703_ is false, and tick advances every
     * client call.
     */
    @Override
    public void m_8119_()
    {
        super.m_8119_();
        if(m_9236_().f_46443_)
        {
            if(!f_36703_) spawnParticles();
            tick++;
            return;
        }
        // Once f_36703_ is set and f_36704_ reaches 600, it sends entity event byte 0. m_7822_
        // below ignores id 0 on the receiving side.
        if (f_36703_ && f_36704_ != 0 && f_36704_ >= 600) m_9236_().m_7605_(this, (byte) 0);

    }

    @Override
    @NotNull
    protected ItemStack m_7941_() {
        // A fresh stack each call, so callers can change it without touching shared state.
        return itemPickup.m_7968_();
    }

    @NotNull
    protected ItemStack m_321416_() {
        if (itemPickup == null) {
            return ItemStack.f_41583_;
        }
        return new ItemStack(itemPickup);
    }

    /**
     * Every id except 0 goes to the vanilla handler, so the event sent in m_8119_ does not trigger
     * the vanilla reaction to id 0.
     */
    @Override
    public void m_7822_(byte pId) {
        if (pId != 0)
        {
            super.m_7822_(pId);
        }
    }


    /**
     * Each random integer in [-100, 100] is divided by 100, giving components in [-1, 1]. For
     * example, 50, -20, 0 gives (0.5, -0.2, 0). That vector then goes through m_82541_ and
     * m_82490_(range), and m_82549_ places it relative to this arrow's m_20182_().
     */
    public Vec3 createParticlePos(float range)
    {
        return new Vec3(m_9236_().m_213780_().m_216332_(-100, 100) / 100.0,
                        m_9236_().m_213780_().m_216332_(-100, 100) / 100.0,
                        m_9236_().m_213780_().m_216332_(-100, 100) / 100.0)
                .m_82541_().m_82490_(range).m_82549_(this.m_20182_());
    }

    /**
     * Same random offset as above, placed relative to the given entity's m_20182_() instead of
     * this arrow's.
     */
    public Vec3 createParticlePos(Entity entity, float range)
    {
        return new Vec3(m_9236_().m_213780_().m_216332_(-100, 100) / 100.0,
                        m_9236_().m_213780_().m_216332_(-100, 100) / 100.0,
                        m_9236_().m_213780_().m_216332_(-100, 100) / 100.0)
                .m_82541_().m_82490_(range).m_82549_(entity.m_20182_());
    }

    /**
     * Client-only hook called from m_8119_ while f_36703_ is false. It does nothing here, and
     * subclasses fill it in.
     */
    public void spawnParticles()
    {
    }


    public int getTick()
    {
        return tick;
    }
}
