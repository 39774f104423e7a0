// Stand-in for Minecraft: the vanilla registries the mods register into.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>();
}
