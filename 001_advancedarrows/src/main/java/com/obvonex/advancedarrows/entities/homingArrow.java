/*
 * Arrow that steers toward a living target on the server. Each tick before the base update, it
 * either bends its motion toward the current target or, if there is none, searches for one.
 * findTarget picks the candidate closest in angle to the current motion, from a 64-block cube that
 * leaves out the owner and, unless configured, players. On the client it trails particles half a
 * unit around itself.
 */
package com.obvonex.advancedarrows.entities;

import com.obvonex.advancedarrows.config.ConfigClient;
import com.obvonex.advancedarrows.config.ConfigCommon;
import com.obvonex.advancedarrows.items.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class homingArrow extends baseArrow
{
    /**
     * The target is kept while it is alive and no more than 64 blocks away. Otherwise findTarget
     * picks a new one each server call.
     */
    LivingEntity target;

    /**
     * Resolved at class initialisation, so items.ARROW_HOMING must be registered before the first
     * homingArrow is made.
     */
    static final Item item = items.ARROW_HOMING.get();

    public homingArrow(EntityType<homingArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel, item);
        // Set on both construction paths.
        m_36781_(1);
    }

    public homingArrow(Level pLevel, LivingEntity pShooter) {
        super(pLevel, pShooter, entities.ARROW_HOMING.get(), item);
        // Both constructors set m_36781_(1), so dispensed arrows get it too.
        m_36781_(1);
    }


    @Override
    public void m_8119_()
    {
        // Steering and target search run only on the server, and steering stops once f_36703_ is
        // set. Doing this before super means super.m_8119_ works with the adjusted motion.
        if(!m_9236_().f_46443_)
        {
            if (this.target != null && this.target.m_6084_() && !(getTargetDist() > 64)) {
                if (!f_36703_)
                {
                    // The direction to the target is rescaled to the current speed, then blended
                    // 70% old motion and 30% toward the target. At speed 2 moving (2,0,0) with the
                    // target along z, targetvec is (0,0,2) and the new motion is (1.4,0,0.6).
                    Vec3 targetvec = targetVector().m_82541_().m_82490_(m_20184_().m_82553_());
                    m_20256_(m_20184_().m_82542_(0.7d, 0.7d, 0.7d).m_82549_(targetvec.m_82542_(0.3d, 0.3d, 0.3d)));
                }
            } else {
                findTarget();
            }
        }
        super.m_8119_();

    }


    public double getTargetDist()
    {
        return targetVector().m_82553_();
    }


    private Vec3 targetVector()
    {
        // Aims at half of target.m_20191_().m_82376_() above the target's position, not at its
        // base. For a value of 1.8, the offset is 0.9.
        double y = target.m_20191_().m_82376_() / 2;
        return m_20182_().m_82505_(target.m_20182_().m_82520_(0, y, 0));
    }


    /**
     * Picks the candidate with the smallest angle, from acos of the normalised dot product of the
     * motion and the vector to the candidate, in the range 0 to pi. One straight ahead (0) beats
     * one at a right angle (pi/2). With no candidates, target keeps its old value.
     */
    public void findTarget()
    {
        double minAngle = Double.MAX_VALUE;
        for(LivingEntity entity : getEntities())
        {
            Vec3 vecTarget = m_20182_().m_82505_(entity.m_20182_());
            double newAngle = Math.acos(vecTarget.m_82526_(m_20184_()) / (m_20184_().m_82553_() * vecTarget.m_82553_()));
            if(newAngle < minAngle)
            {
                target = entity;
                minAngle = newAngle;
            }
        }
    }


    protected List<LivingEntity> getEntities()
    {
        // With no owner, the arrow makes itself the owner so the UUID comparison below has
        // something to compare against.
        if(m_19749_() == null) this.m_5602_(this);
        List<LivingEntity> ret_list = new ArrayList<>();
        Vec3 corner1 = m_20182_().m_82492_(32, 32, 32);
        Vec3 corner2 = m_20182_().m_82520_(32, 32, 32);
        AABB boundingBox = new AABB(corner1, corner2);

        for(LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, boundingBox))
        {
            // Skips the owner and dead entities. Players are kept only when C_AIMBOT_PLAYER is on.
            // The search cube is 64 blocks wide around the arrow.
            if(entity.m_6084_() && entity.m_20148_() != this.m_19749_().m_20148_() &&
                    ((m_9236_().m_46003_(entity.m_20148_()) == null || ConfigCommon.C_AIMBOT_PLAYER.get())))
                ret_list.add(entity);
        }
        return ret_list;
    }


    @Override
    public void spawnParticles()
    {
        // calcPCount(5) particles per tick, each at a random point 0.5 units from the arrow.
        for(int i = 1; i <= ConfigClient.calcPCount(5); i++)
        {
            Vec3 pos = createParticlePos(0.5f);
            m_9236_().m_7106_(ParticleTypes.f_175826_, pos.f_82479_, pos.f_82480_, pos.f_82481_,0, 0, 0);

        }
    }
}
