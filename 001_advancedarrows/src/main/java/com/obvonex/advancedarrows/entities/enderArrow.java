/*
 * Arrow that moves its shooter to where it lands. On any hit, it runs the normal handling, then
 * teleports the owning player to the hit location and removes itself. On the client it trails
 * particles 1 unit around itself.
 */
package com.obvonex.advancedarrows.entities;

import com.obvonex.advancedarrows.config.ConfigClient;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class enderArrow extends baseArrow {

    /**
     * The vanilla item Items.f_41852_ is passed as the pickup item, not a mod item.
     */
    static final Item item = Items.f_41852_;

    public enderArrow(EntityType<enderArrow> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel, item);
    }

    public enderArrow(Level pLevel, LivingEntity pShooter)
    {
        super(pLevel, pShooter, entities.ARROW_ENDER.get(), item);
    }



    @Override
    protected void m_6532_(@NotNull HitResult pResult)
    {
        // Super runs first, so the normal hit effects happen before the owner is moved.
        super.m_6532_(pResult);
        // The owner is looked up again by UUID among players in the arrow's level. A mob, or a
        // player no longer in this level, is not moved.
        if(this.m_19749_() != null)
        {
            // The teleport target is the exact location of the hit result, for block and entity
            // hits alike.
            Vec3 pos = pResult.m_82450_();
            Player player = this.m_9236_().m_46003_(this.m_19749_().m_20148_());
            if(player != null) player.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        }
        // Called on every hit, whether or not anyone was teleported, so the arrow can act only
        // once.
        this.m_146870_();
    }


    @Override
    public void spawnParticles()
    {
        for(int i = 1; i <= ConfigClient.calcPCount(5); i++)
        {
            Vec3 pos = createParticlePos(1);
            m_9236_().m_7106_(ParticleTypes.f_175827_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
        }
    }
}
