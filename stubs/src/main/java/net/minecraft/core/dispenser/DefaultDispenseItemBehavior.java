// Stand-in for Minecraft: a dispenser behaviour; dispensing runs its m_7498_.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public abstract class DefaultDispenseItemBehavior {
    public ItemStack dispense(BlockSource source, ItemStack stack) { return m_7498_(source, stack); }

    protected abstract ItemStack m_7498_(BlockSource source, ItemStack stack);
}
