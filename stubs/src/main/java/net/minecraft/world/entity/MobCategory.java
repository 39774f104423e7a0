// Stand-in for Minecraft: the category of an entity type.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
