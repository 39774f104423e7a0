// Stand-in for Minecraft: a block state property, known by its identity.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {}
