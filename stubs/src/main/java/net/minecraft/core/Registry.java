// Stand-in for Minecraft: a registry, its values under their ids in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        // A duplicate id overwrites the old value here; Minecraft's registry throws instead.
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) { return byId.get(id); }

    public ResourceLocation getKey(T value) { return ids.get(value); }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
