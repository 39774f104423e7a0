/*
 * Tests the mod's client side in client levels: each arrow's trail while flying, the breaching
 * arrow's line of particles after it lands, the renderer for every arrow type, and item tooltips.
 * fly adds one arrow of a named type with fixed coordinates and motion (1, 0, 0). trail ticks a
 * new level holding one such arrow once and returns the types of the particles added.
 */
package com.obvonex.advancedarrows;

import static com.obvonex.advancedarrows.ArrowsTest.assertAt;
import static com.obvonex.advancedarrows.LoadTest.ARROWS;
import static com.obvonex.advancedarrows.LoadTest.id;
import static org.junit.jupiter.api.Assertions.*;

import com.obvonex.advancedarrows.config.ConfigClient;
import com.obvonex.advancedarrows.entities.client.baseArrowRenderer;
import com.obvonex.advancedarrows.particles.ArrowParticle;
import com.obvonex.advancedarrows.particles.particles;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeAll
    static void load() throws Exception { LoadTest.load(); }

    static Entity fly(ClientLevel level, String name) {
        Entity arrow = ForgeRegistries.ENTITY_TYPES.get(id(name)).m_20615_(level);
        arrow.m_6021_(0, 0.5, 0);
        arrow.m_20334_(1, 0, 0);
        level.m_7967_(arrow);
        return arrow;
    }

    /**
     * A new level per call keeps each list to one arrow's first tick.
     */
    static List<ParticleOptions> trail(String name) {
        ClientLevel level = new ClientLevel(1);
        fly(level, name);
        level.tick();
        return level.particles.stream().map(ClientLevel.AddedParticle::type).toList();
    }

    @Test
    void flyingArrowsSpawnTheirOwnTrailScaledByTheClientConfig() {
        // At the default multiplier 1.0 each arrow adds five particles of its own type per tick,
        // with the switch and ender arrows sharing one type; the ricochet arrow adds none.
        Map.of("arrow_incendiary", ParticleTypes.f_123744_, "arrow_kinetic", ParticleTypes.f_175830_, "arrow_sharpened", ParticleTypes.f_123810_,
                "arrow_switch", ParticleTypes.f_175827_, "arrow_breaching", particles.PARTICLE_BREACHING_ARROW.get(),
                "arrow_homing", ParticleTypes.f_175826_, "arrow_ender", ParticleTypes.f_175827_)
                .forEach((name, type) -> assertEquals(Collections.nCopies(5, type), trail(name), name));
        assertEquals(List.of(), trail("arrow_ricochet"));
        try {
            // Counts follow ConfigClient.calcPCount: 5 × 2.0 gives 10 and 5 × 0.0 gives 0. The
            // multiplier goes back to 1.0 in finally because the config value is static and
            // shared.
            ConfigClient.C_PARTICLE_MULTIPLIER.set(2.0);
            assertEquals(10, trail("arrow_incendiary").size());
            ConfigClient.C_PARTICLE_MULTIPLIER.set(0.0);
            assertEquals(0, trail("arrow_incendiary").size());
        } finally {
            ConfigClient.C_PARTICLE_MULTIPLIER.set(1.0);
        }
    }

    @Test
    void landedBreachingArrowDrawsItsLineOfArrowParticlesOnce() {
        ClientLevel level = new ClientLevel(1);
        level.setBlock(new BlockPos(2, 0, 0), Blocks.STONE.defaultState(), null);
        // Stone at x = 2 stops the arrow within the first two ticks, and clearing the list then
        // keeps only what the next two ticks add.
        fly(level, "arrow_breaching");
        level.tick();
        level.tick();
        level.particles.clear();
        level.tick();
        level.tick();
        List<Particle> line = level.particles.stream().map(ClientLevel.AddedParticle::particle).toList();
        // Exactly 20 particles over two ticks, not 20 per tick, so the line is drawn once; it runs
        // from (2, 0.5, 0) to (6, 0.5, 0).
        assertEquals(20, line.size());
        for (Particle particle : line)
            assertEquals(new ResourceLocation("advancedarrows:particle_breaching_arrow"), assertInstanceOf(ArrowParticle.class, particle).getSprite());
        assertAt(2, 0.5, 0, line.get(0).getPosition());
        assertAt(6, 0.5, 0, line.get(19).getPosition());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyArrowTypeIsDrawnByBaseArrowRendererWithTheVanillaArrowTexture() {
        for (String name : ARROWS) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(id(name));
            // The raw type lets the renderer take an entity of any arrow type; the texture is read
            // from a newly made entity.
            EntityRenderer renderer = assertInstanceOf(baseArrowRenderer.class, EntityRenderers.create(type));
            assertEquals("minecraft:textures/entity/projectiles/arrow.png", renderer.m_5478_(type.m_20615_(new ClientLevel(1))).toString());
        }
    }

    @Test
    void arrowTooltipShowsItsDarkBlueDescriptionOnlyWhenTheLanguageHasIt() {
        ClientLevel level = new ClientLevel(1);
        for (String name : ARROWS) {
            // Each tooltip holds the name line and a dark blue line whose text is the language
            // entry tooltip.advancedarrows.<name>.
            List<Component> lines = ForgeRegistries.ITEMS.get(id(name)).m_7968_().getTooltipLines(level);
            assertEquals(2, lines.size(), name);
            MutableComponent description = (MutableComponent) lines.get(1);
            assertEquals(ChatFormatting.DARK_BLUE, description.getStyle());
            assertEquals(Language.TRANSLATIONS.get("tooltip.advancedarrows." + name), description.getString());
        }
        // With the ender entry gone only the name line remains; the entry is put back in finally
        // because the language table is shared.
        String removed = Language.TRANSLATIONS.remove("tooltip.advancedarrows.arrow_ender");
        try {
            assertEquals(1, ForgeRegistries.ITEMS.get(id("arrow_ender")).m_7968_().getTooltipLines(level).size());
        } finally {
            Language.TRANSLATIONS.put("tooltip.advancedarrows.arrow_ender", removed);
        }
    }
}
