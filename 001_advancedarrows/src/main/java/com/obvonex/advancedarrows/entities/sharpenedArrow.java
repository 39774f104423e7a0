/*
 * Arrow entity whose base damage is set to 3.0 through m_36781_ in both constructors, with a
 * particle trail whose size comes from the client config.
 */
package com.obvonex.advancedarrows.entities;

import com.obvonex.advancedarrows.config.ConfigClient;
import com.obvonex.advancedarrows.items.items;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class sharpenedArrow extends baseArrow {
    /**
     * Shared by all instances and resolved when the class loads, so the item registry must already
     * be filled by then.
     */
    static final Item item = items.ARROW_SHARPENED.get();

    public sharpenedArrow(EntityType<sharpenedArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel, item);
        this.m_36781_(3.0);
    }

    public sharpenedArrow(Level pLevel, LivingEntity pShooter) {
        super(pLevel, pShooter, entities.ARROW_SHARPENED.get(), item);
        // Both constructors set 3.0, so dispensed arrows, which never get a shooter, hit as hard.
        this.m_36781_(3.0);
    }

    @Override
    public void spawnParticles() {
        // Spawns calcPCount(5) particles, each at its own createParticlePos(1.0F) point with the
        // three trailing arguments all 0.0; a count of 0 or less spawns none.
        for (int i=1; i<=ConfigClient.calcPCount(5); i++) {
            Vec3 pos = createParticlePos(1.0F);
            this.m_9236_().m_7106_(ParticleTypes.f_123810_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0, 0.0, 0.0);
        }
    }
}
