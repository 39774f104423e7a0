/*
 * Base for the mod's arrow items, where subclasses must implement m_6394_, returning an
 * AbstractArrow for a level, stack and shooter, and a shared tooltip hook adds a dark-blue line
 * from a translation key built from the item.
 */
package com.obvonex.advancedarrows.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ArrowAbstract extends ArrowItem {
    public ArrowAbstract(Item.Properties properties) {
        super(properties);
    }
    public abstract @NotNull AbstractArrow m_6394_(@NotNull Level level, @NotNull ItemStack stack, @NotNull LivingEntity shooter);

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        // The key uses the item's toString, e.g. tooltip.advancedarrows.<that string>, so a
        // matching lang entry must exist for the tooltip to appear.
        var tooltipText = String.format("tooltip.%s.%s", "advancedarrows", this);

        var tooltip = Component.m_237115_(tooltipText);
        // only show a tooltip when a translation for the key exists
        if (!tooltip.getString().equals(tooltipText)) {
            var text = tooltip.m_130940_(ChatFormatting.DARK_BLUE);
            pTooltipComponents.add(text);
            // The superclass tooltip is only added inside this branch, so items without a
            // translation get no tooltip lines from this method at all.
            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        }
    }
}
