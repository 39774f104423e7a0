// Stand-in for Minecraft: a chest, which counts who opened it and makes its menu.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;

public class ChestBlockEntity extends BlockEntity implements MenuProvider {
    private int openCount;

    public ChestBlockEntity(BlockPos pos) { super(pos); }

    public void m_5856_(Player player) { openCount++; }

    public int getOpenCount() { return openCount; }

    @Override
    public ChestMenu createMenu(Player player) { return new ChestMenu(this); }
}
