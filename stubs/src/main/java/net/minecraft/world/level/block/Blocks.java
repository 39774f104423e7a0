// Stand-in for Minecraft: the vanilla blocks the mods meet.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block STONE = new Block("stone");
    public static final Block CHEST = new Block("chest");
    public static final Block DISPENSER = new DispenserBlock();
}
