// Stand-in for Minecraft: an item a dispenser shoots; by default from 0.7 past its centre along its facing.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.world.phys.Vec3;

public interface ProjectileItem {
    default DispenseConfig m_320420_() { return DispenseConfig.DEFAULT; }

    /**
     * The record holds only the position function; Minecraft's also carries uncertainty, power and
     * an event override.
     */
    record DispenseConfig(PositionFunction f_316313_) {
        public static final DispenseConfig DEFAULT = new DispenseConfig((source, facing) -> {
            BlockPos pos = source.pos();
            return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)
                    .m_82520_(0.7 * facing.m_122429_(), 0.7 * facing.m_122430_(), 0.7 * facing.m_122431_());
        });
    }

    interface PositionFunction {
        Position m_323176_(BlockSource source, Direction facing);
    }
}
