/*
 * Arrow item whose m_6394_ returns a new breachingArrow built from the level and the shooter.
 */
package com.obvonex.advancedarrows.items;

import com.obvonex.advancedarrows.entities.breachingArrow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ArrowBreaching extends ArrowAbstract {
    public ArrowBreaching(Item.Properties properties) {
        super(properties);
    }

    @Override
    @NotNull
    public AbstractArrow m_6394_(@NotNull Level pLevel, @NotNull ItemStack pStack, @NotNull LivingEntity pShooter) {
        return new breachingArrow(pLevel, pShooter);
    }
}
