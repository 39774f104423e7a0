/*
 * Arrow that hits every living entity along a short line ahead of it as well as the thing it
 * struck. On impact, getEntities collects living entities in a cube around the arrow whose boxes
 * the forward segment crosses, and m_6532_ passes each to m_5790_ before the normal hit handling.
 * On the client, it spawns a trail each tick and, once after landing, a line of particles along
 * that segment.
 */
package com.obvonex.advancedarrows.entities;

import com.obvonex.advancedarrows.config.ConfigClient;
import com.obvonex.advancedarrows.items.items;
import com.obvonex.advancedarrows.particles.particles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class breachingArrow extends baseArrow {

    /**
     * Used both as the half-width of the search cube (an 8-block cube) and as the length of the
     * forward segment.
     */
    static final int range = 4;
    /**
     * Resolved when the class is initialised, so items.ARROW_BREACHING must already be registered
     * before any breachingArrow is created.
     */
    static final Item item = items.ARROW_BREACHING.get();

    public breachingArrow(EntityType<breachingArrow> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel, item);
    }

    public breachingArrow(Level pLevel, LivingEntity pShooter)
    {
        super(pLevel, pShooter, entities.ARROW_BREACHING.get(), item);
    }



    @Override
    public void m_8119_()
    {
        super.m_8119_();
        // Only when f_36703_ is set and f_36704_ is exactly 1, so the breach line is drawn on one
        // tick rather than every tick after landing.
        if(m_9236_().f_46443_)
        {
            if(f_36703_ && f_36704_ == 1) {
                spawnBreachParticles();
            }
        }
    }

    @Override
    protected void m_6532_(@NotNull HitResult pResult) {
        // Each extra entity is handed to m_5790_ as its own EntityHitResult before super handles
        // the original result.
        for(Entity entity : getEntities())
        {
            m_5790_(new EntityHitResult(entity));
        }
        super.m_6532_(pResult);
    }


    /**
     * The cube is a cheap first filter. An entity is kept only if its box, m_20191_(), is crossed
     * by the segment from the arrow's position to 4 units along its normalised motion. With no
     * entity on that segment, the list is empty and only the original hit applies.
     */
    protected List<Entity> getEntities()
    {
        List<Entity> ret_list = new ArrayList<>();
        Vec3 corner1 = this.m_20182_().m_82492_(range, range, range);
        Vec3 corner2 = this.m_20182_().m_82520_(range, range, range);
        AABB boundingBox = new AABB(corner1, corner2);

        for (Entity entity : m_9236_().m_45976_(LivingEntity.class, boundingBox))
        {
            if (entity.m_20191_().m_82335_(this.m_20182_(), this.m_20182_().m_82549_(this.m_20184_().m_82541_().m_82490_(range))))
                ret_list.add(entity);
        }
        return ret_list;
    }


    protected void spawnBreachParticles()
    {
        // calcPCount scales the base count of 20 by the client config.
        int max = ConfigClient.calcPCount(20);
        Vec3 delta = m_20184_().m_82541_().m_82490_(range);
        for(int i = 0; i < max; i++)
        {
            // The fraction i / (max - 1) runs from 0 to 1, spreading the particles evenly from the
            // arrow's position to the end of delta. With max = 5, the fractions are 0, 0.25, 0.5,
            // 0.75 and 1.
            Vec3 pos = m_20182_().m_82549_(delta.m_82490_((float) i / (max - 1)));
            m_9236_().m_7106_(particles.PARTICLE_BREACHING_ARROW.get(),
                    pos.f_82479_,
                    pos.f_82480_,
                    pos.f_82481_,
                    0,0,0);
        }
    }


    @Override
    public void spawnParticles()
    {
        // calcPCount(5) particles per tick, each at a random point 1 unit from the arrow.
        for(int i = 1; i <= ConfigClient.calcPCount(5); i++)
        {

            Vec3 pos = createParticlePos(1);
            m_9236_().m_7106_(particles.PARTICLE_BREACHING_ARROW.get(),
                    pos.f_82479_,
                    pos.f_82480_,
                    pos.f_82481_,
                    0,0,0);
        }
    }


}
