/*
 * Arrow item that hands back a new incendiaryArrow, made from the level and the shooter, from
 * m_6394_.
 */
package com.obvonex.advancedarrows.items;

import com.obvonex.advancedarrows.entities.incendiaryArrow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ArrowIncendiary extends ArrowAbstract {
    public ArrowIncendiary(Item.Properties properties) {
        super(properties);
    }

    @Override
    @NotNull
    public AbstractArrow m_6394_(@NotNull Level pLevel, @NotNull ItemStack pStack, @NotNull LivingEntity pShooter) {
        return new incendiaryArrow(pLevel, pShooter);
    }
}
