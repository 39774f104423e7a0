// Stand-in for Forge: the Java mod loading context, which gives the mod its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    public static ModLoadingContext get() { return ModLoadingContext.get(); }
}
