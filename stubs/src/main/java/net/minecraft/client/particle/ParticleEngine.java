// Stand-in for Minecraft: the particle providers, each given the sprites its particle's json names.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private final Map<Object, ParticleProvider<?>> providers = new HashMap<>();

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        String file = "/assets/" + id.namespace() + "/particles/" + id.m_135815_() + ".json";
        List<ResourceLocation> sprites = new ArrayList<>();
        // Reads the json's textures list from the classpath as soon as a provider is registered,
        // and throws if the file is missing; in Minecraft the sprite set is filled later, when
        // resources load.
        try (InputStream in = ParticleEngine.class.getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("Missing texture list for particle " + id);
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures"))
                sprites.add(new ResourceLocation(texture.getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        providers.put(type, registration.create(new SpriteSet(sprites)));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(type);
        return provider == null ? null : provider.m_6966_(type, level, x, y, z, dx, dy, dz);
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
