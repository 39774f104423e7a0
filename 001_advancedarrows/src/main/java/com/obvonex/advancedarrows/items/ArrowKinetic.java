/*
 * Arrow item whose m_6394_ creates a kineticArrow from the level and the shooter it is given.
 */
package com.obvonex.advancedarrows.items;

import com.obvonex.advancedarrows.entities.kineticArrow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ArrowKinetic extends ArrowAbstract {
    public ArrowKinetic(Item.Properties properties) {
        super(properties);
    }

    @Override
    @NotNull
    public AbstractArrow m_6394_(@NotNull Level pLevel, @NotNull ItemStack pStack, @NotNull LivingEntity pShooter) {
        return new kineticArrow(pLevel, pShooter);
    }
}
