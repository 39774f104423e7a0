// Stand-in for Minecraft: what a player can open a menu of.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;

public interface MenuProvider {
    ChestMenu createMenu(Player player);
}
