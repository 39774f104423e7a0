// Stand-in for Forge: an entry of a DeferredRegister, present once registration ran.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    private final ResourceLocation id;
    Object value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return (T) value;
    }
}
