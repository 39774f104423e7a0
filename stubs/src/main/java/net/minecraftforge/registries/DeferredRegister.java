// Stand-in for Forge: a mod's entries for one registry, made and registered when the mod bus fires registration.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<?>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // A repeated name here adds a second entry; Forge's DeferredRegister throws on duplicates.
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    /**
     * Forge refuses a second bus; this stub adds a listener each call.
     */
    public void register(IEventBus bus) { bus.addListener(this::addEntries); }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (event.registry == registry) entries.forEach((entry, supplier) -> entry.value = registry.register(entry.getId(), (T) supplier.get()));
    }

    public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }
}
