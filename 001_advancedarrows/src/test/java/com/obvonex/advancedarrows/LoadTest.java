/*
 * Loads the advanced arrows mod and checks what registration produced. Other test classes reuse
 * ARROWS, id and load from here, calling load before their own checks.
 */
package com.obvonex.advancedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.obvonex.advancedarrows.config.ConfigClient;
import com.obvonex.advancedarrows.config.ConfigCommon;
import com.obvonex.advancedarrows.particles.ArrowParticle;
import com.obvonex.advancedarrows.particles.particles;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * The eight arrows in creative-tab order; the tab test compares against this list, so its
     * order matters.
     */
    static final List<String> ARROWS = List.of("arrow_incendiary", "arrow_ricochet", "arrow_kinetic", "arrow_sharpened",
            "arrow_switch", "arrow_breaching", "arrow_homing", "arrow_ender");

    /**
     * Returns the loading context so callers can read its mod id and configs.
     */
    static ModLoadingContext load() throws Exception { return ModLoader.load(advancedArrows.class); }

    static ResourceLocation id(String name) { return new ResourceLocation(advancedArrows.MODID, name); }

    @Test
    void loadingRegistersArrowsTheirEntityTypesParticleAndConfigs() throws Exception {
        ModLoadingContext mod = load();
        for (String name : ARROWS) {
            Item item = ForgeRegistries.ITEMS.get(id(name));
            assertEquals(name, item.toString());
            assertNotNull(DispenserBlock.getBehaviour(item), name);
            assertNotNull(EntityRenderers.create(ForgeRegistries.ENTITY_TYPES.get(id(name))), name);
        }
        // Eight items plus eight entity types give 16, so the mod's namespace holds no item or
        // entity type beyond the arrows.
        assertEquals(16, ForgeRegistries.ITEMS.keySet().stream().filter(id -> id.namespace().equals(mod.modId)).count()
                + ForgeRegistries.ENTITY_TYPES.keySet().stream().filter(id -> id.namespace().equals(mod.modId)).count());
        assertSame(particles.PARTICLE_BREACHING_ARROW.get(), ForgeRegistries.PARTICLE_TYPES.get(id("particle_breaching_arrow")));
        // The client particle engine must make an ArrowParticle for the breaching type, which
        // shows its provider was registered.
        assertInstanceOf(ArrowParticle.class, Minecraft.m_91087_().f_91061_.createParticle(particles.PARTICLE_BREACHING_ARROW.get(), new ClientLevel(1), 0, 0, 0, 0, 0, 0));
        // The list comparison also fixes order: the client config, then the common one, each with
        // its file name.
        assertEquals(List.of(new ModConfig(ModConfig.Type.CLIENT, ConfigClient.SPEC, "AdvancedArrows-client.toml"),
                new ModConfig(ModConfig.Type.COMMON, ConfigCommon.SPEC, "AdvancedArrows-common.toml")), mod.configs);
    }

    @Test
    void creativeTabHoldsTheArrowsInOrderWithTheIncendiaryIcon() throws Exception {
        load();
        // The tab is found by id in the mod's namespace; its icon is the incendiary arrow and its
        // items follow ARROWS exactly.
        CreativeModeTab tab = Registries.f_279569_.get(id("advanced_arrows"));
        assertEquals("Advanced Arrows", tab.getDisplayName().getString());
        assertEquals("arrow_incendiary", tab.getIconItem().m_41720_().toString());
        assertEquals(ARROWS, tab.getDisplayItems().stream().map(ItemStack::m_41720_).map(Item::toString).toList());
    }
}
