// Stand-in for Minecraft: an arrow item, which makes the arrow a bow shoots.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public abstract class ArrowItem extends Item implements ProjectileItem {
    public ArrowItem(Properties properties) { super(properties); }

    public abstract AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter);
}
