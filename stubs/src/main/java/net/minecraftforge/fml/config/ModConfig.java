// Stand-in for Forge: a config a mod registered.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
    public enum Type { CLIENT, COMMON }
}
