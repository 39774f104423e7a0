// Stand-in for Minecraft: a chest's menu, valid while the player is within 8 blocks of the chest's centre.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public class ChestMenu {
    public final ChestBlockEntity chest;

    public ChestMenu(ChestBlockEntity chest) { this.chest = chest; }

    public boolean stillValid(Player player) {
        BlockPos pos = chest.getBlockPos();
        Vec3 centre = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        boolean valid = player.m_20182_().m_82505_(centre).m_82553_() <= 8;
        // Where Mixin weaves an @Inject at RETURN into this method, the handlers run here.
        return ModLoader.afterReturn(this, "stillValid", valid, player);
    }
}
