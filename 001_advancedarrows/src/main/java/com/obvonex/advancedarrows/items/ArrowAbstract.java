/*
 * Base for the arrow items here: it adds a translated, dark-blue tooltip line when a translation
 * exists, and leaves m_6394_ abstract so each subclass chooses its own arrow entity.
 */
package com.obvonex.advancedarrows.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public abstract class ArrowAbstract extends ArrowItem {

    public ArrowAbstract(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        // The key is built from this item's toString(), giving tooltip.advancedarrows followed by
        // that string.
        String key = String.format("tooltip.%s.%s", "advancedarrows", this);
        MutableComponent toolTip = Component.m_237115_(key);

        // only show a tooltip if a translation exists for the key
        if (!toolTip.getString().equals(key)) {
            pTooltipComponents.add(toolTip.m_130940_(ChatFormatting.DARK_BLUE));
            // The inherited tooltip lines are added only inside this branch, so an item without a
            // translated key gets neither line.
            super.m_7373_(pStack, pContext, pTooltipComponents, pTooltipFlag);
        }
    }

    @Override
    @NotNull
    public abstract AbstractArrow m_6394_(@NotNull Level pLevel, @NotNull ItemStack pStack, @NotNull LivingEntity pShooter);

}
