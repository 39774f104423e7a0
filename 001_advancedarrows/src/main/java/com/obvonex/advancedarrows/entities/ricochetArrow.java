/*
 * Arrow entity that bounces: each tick it records its position and delta, runs the normal tick,
 * and when the f_36703_ condition holds it restores the old position and reverses the delta.
 */
package com.obvonex.advancedarrows.entities;

import com.obvonex.advancedarrows.items.items;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ricochetArrow extends baseArrow {
    static final Item item = items.ARROW_RICOCHET.get();

    public ricochetArrow(EntityType<ricochetArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel, item);
    }

    public ricochetArrow(Level pLevel, LivingEntity pShooter) {
        super(pLevel, pShooter, entities.ARROW_RICOCHET.get(), item);
    }

    @Override
    public void m_8119_() {
        // Both are read before super.m_8119_() so that the reversal below uses the state from
        // before this tick ran.
        Vec3 pos = this.m_20182_();
        Vec3 delta = this.m_20184_();
        super.m_8119_();

        if (f_36703_ && !m_9236_().f_46443_ && delta.m_82553_() > 0.5) {
            m_146884_(pos);
            // The delta is scaled by -7.0, then each axis by its own m_216332_(90, 100)/100.0
            // draw; (0.6, 0, 0) with a draw of 95 gives (-3.99, 0, 0).
            m_20256_(delta.m_82490_(-7.0).m_82542_(m_9236_().f_46441_.m_216332_(90, 100)/100.0, m_9236_().f_46441_.m_216332_(90, 100)/100.0, m_9236_().f_46441_.m_216332_(90, 100)/100.0));
        }
    }
}
