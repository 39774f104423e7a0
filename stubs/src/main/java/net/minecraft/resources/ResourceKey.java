// Stand-in for Minecraft: a typed id.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation m_135782_) {}
