// Stand-in for Forge: fired on the mod bus once for each registry, for the mod's entries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
}
