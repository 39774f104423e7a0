// Stand-in for Forge: the registries the mods register into.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * Empty here, unlike Forge's, which hold vanilla entries.
     */
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>();
    public static final Registry<ParticleType<?>> PARTICLE_TYPES = new Registry<>();
}
