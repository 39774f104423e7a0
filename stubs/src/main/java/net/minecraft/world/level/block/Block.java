// Stand-in for Minecraft: a vanilla block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;

    public Block(String name) { this.name = name; }

    public String m_7705_() { return "block.minecraft." + name; }

    /**
     * Makes a new state with no property values on each call; Minecraft returns one cached state.
     */
    public BlockState defaultState() { return new BlockState(this, Map.of()); }
}
