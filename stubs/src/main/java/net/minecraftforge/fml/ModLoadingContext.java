// Stand-in for Forge: the mod being loaded, its event bus and the configs it registered.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current;

    public final String modId;
    /** The root of the folder or jar that holds the mod's code and resources. */
    public final Path root;
    public final List<ModConfig> configs = new ArrayList<>();
    private final IEventBus modEventBus = new EventBus();

    ModLoadingContext(String modId, Path root) {
        this.modId = modId;
        this.root = root;
        current = this;
    }

    public static ModLoadingContext get() { return current; }

    public IEventBus getModEventBus() { return modEventBus; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { configs.add(new ModConfig(type, spec, fileName)); }
}
