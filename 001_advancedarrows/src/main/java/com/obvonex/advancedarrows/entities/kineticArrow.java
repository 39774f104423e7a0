/*
 * Arrow entity that runs the normal entity-hit handling, then hands the struck entity a copy of
 * its own m_20184_ vector scaled per axis. It also spawns a configurable number of particles
 * through spawnParticles.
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

public class kineticArrow extends baseArrow {
    static final Item item = items.ARROW_KINETIC.get();

    public kineticArrow(EntityType<kineticArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel, item);
    }

    public kineticArrow(Level pLevel, LivingEntity pShooter) {
        super(pLevel, pShooter, entities.ARROW_KINETIC.get(), item);
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pTarget) {
        super.m_5790_(pTarget);
        Entity target = pTarget.m_82443_();
        // The factors are 1.5, 0.2 and 1.5 per axis, so (2, 1, 0) becomes (3, 0.2, 0) before it is
        // passed to the target's m_246865_.
        target.m_246865_(this.m_20184_().m_82542_(1.5, 0.2, 1.5));
    }

    @Override
    public void spawnParticles() {
        // Runs calcPCount(5) times counting from 1 inclusive; a result of 0 or less spawns
        // nothing.
        for (int i=1; i<=ConfigClient.calcPCount(5); i++) {
            Vec3 pos = createParticlePos(1.0F);
            this.m_9236_().m_7106_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0, 0.0, 0.0);
        }
    }
}
