/*
 * Arrow entity that, on striking an entity, swaps the positions of that entity and the arrow's
 * m_19749_ owner, then calls m_146870_ on itself. It also spawns configurable particles.
 */
package com.obvonex.advancedarrows.entities;

import com.obvonex.advancedarrows.config.ConfigClient;
import com.obvonex.advancedarrows.items.items;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class switchArrow extends baseArrow {
    static final Item item = items.ARROW_SWITCH.get();

    public switchArrow(EntityType<switchArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel, item);
    }

    public switchArrow(Level pLevel, LivingEntity pShooter) {
        super(pLevel, pShooter, entities.ARROW_SWITCH.get(), item);
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pTarget) {
        super.m_5790_(pTarget);
        // With no owner the swap is skipped, but m_146870_ still runs below.
        Entity owner = this.m_19749_();
        if (owner != null) {
            // Despite the names, targetPos holds the owner's position and ownerPos holds the
            // struck entity's; both are read before either move, so the second m_6021_ does not
            // see the result of the first.
            Vec3 targetPos = owner.m_20182_();
            Vec3 ownerPos = pTarget.m_82443_().m_20182_();
            pTarget.m_82443_().m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
            owner.m_6021_(ownerPos.f_82479_, ownerPos.f_82480_, ownerPos.f_82481_);
        }
        this.m_146870_();
    }

    @Override
    public void spawnParticles() {
        for (int i=1; i<=ConfigClient.calcPCount(5); i++) {
            Vec3 pos = createParticlePos(1.0F);
            this.m_9236_().m_7106_(ParticleTypes.f_175827_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0, 0.0, 0.0);
        }
    }
}
