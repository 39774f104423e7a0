// Stand-in for Minecraft: the dispenser a behaviour dispenses from.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSource(Level f_301782_, BlockPos pos, BlockState f_301783_) {}
