/*
 * Arrow that sets fire to living entities it hits, replacing the base after-hit effect with fire
 * for 100 ticks. On the client it trails particles 1 unit around itself.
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

import org.jetbrains.annotations.NotNull;

public class incendiaryArrow extends baseArrow
{

    /**
     * Resolved at class initialisation, so items.ARROW_INCENDIARY must be registered first.
     */
    static final Item item = items.ARROW_INCENDIARY.get();

    public incendiaryArrow(EntityType<incendiaryArrow> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel, item);
    }

    public incendiaryArrow(Level pLevel, LivingEntity pShooter)
    {
        super(pLevel, pShooter, entities.ARROW_INCENDIARY.get(), item);
    }



    /**
     * Does not call super, so anything the base m_7761_ does to the target is replaced by these
     * two calls.
     */
    @Override
    protected void m_7761_(@NotNull LivingEntity pTarget)
    {
        pTarget.m_146868_(true);
        pTarget.m_7311_(100);
    }



    @Override
    public void spawnParticles()
    {
        for(int i = 1; i <= ConfigClient.calcPCount(5); i++)
        {
            Vec3 pos = createParticlePos(1);
            m_9236_().m_7106_(ParticleTypes.f_123744_,
                    pos.f_82479_,
                    pos.f_82480_,
                    pos.f_82481_,
                    0,0,0);
        }
    }
}
