// Stand-in for Forge's mod loader and the Mixin transformer (the host's part): loads each @Mod class once per JVM,
// as an integrated client and server.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.locale.Language;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ModLoader {
    private static final Map<Class<?>, ModLoadingContext> LOADED = new LinkedHashMap<>();
    /** "target class.method" to the @Inject handlers woven in at its RETURN. */
    private static final Map<String, List<Method>> INJECTIONS = new HashMap<>();

    public static synchronized ModLoadingContext load(Class<?> modClass) throws Exception {
        if (LOADED.containsKey(modClass)) return LOADED.get(modClass);
        Path location = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location).getPath("/");
        ModLoadingContext mod = new ModLoadingContext(modClass.getAnnotation(Mod.class).value(), root);
        LOADED.put(modClass, mod);
        applyMixins(root);
        modClass.getConstructor().newInstance();
        for (String file : files(root)) {
            if (!file.endsWith(".class")) continue;
            Class<?> c = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's list of sides is not read, so a class limited to one side is
            // registered anyway; Forge registers it only on the sides it names.
            if (subscriber != null && subscriber.modid().equals(mod.modId))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
        }
        Path lang = root.resolve("assets/" + mod.modId + "/lang/en_us.json");
        if (Files.exists(lang)) try (InputStream in = Files.newInputStream(lang)) { Language.load(in); }
        // Only these four registries get a RegisterEvent here; Forge fires one for every registry.
        for (Registry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.PARTICLE_TYPES, Registries.f_279569_))
            mod.getModEventBus().post(new RegisterEvent(registry));
        mod.getModEventBus().post(new FMLCommonSetupEvent());
        mod.getModEventBus().post(new FMLClientSetupEvent());
        // As on the client's start, the event fires while the engine is being built, before the client holds it.
        Minecraft client = Minecraft.m_91087_();
        ParticleEngine engine = client.f_91061_ == null ? new ParticleEngine() : client.f_91061_;
        client.f_91061_ = null;
        mod.getModEventBus().post(new RegisterParticleProvidersEvent(engine));
        client.f_91061_ = engine;
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        return mod;
    }

    /** Every file in the folder or jar, by its path there. */
    public static List<String> files(Path root) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().toList();
        }
    }

    /** Forge's data run: every loaded mod adds its providers, and they write into output. */
    public static void runData(Path output) throws IOException {
        for (ModLoadingContext mod : LOADED.values()) {
            DataGenerator generator = new DataGenerator(new PackOutput(output));
            mod.getModEventBus().post(new GatherDataEvent(generator));
            generator.run();
        }
    }

    /** Forge's recipe loading: the mod's recipe files whose conditions pass. */
    public static List<String> loadRecipes(ModLoadingContext mod) throws IOException {
        List<String> loaded = new ArrayList<>();
        for (String file : files(mod.root)) {
            if (!file.matches("data/[^/]+/recipes/[^/]+\\.json")) continue;
            try (Reader in = Files.newBufferedReader(mod.root.resolve(file))) {
                if (CraftingHelper.processConditions(JsonParser.parseReader(in).getAsJsonObject())) loaded.add(file);
            }
        }
        return loaded;
    }

    /** Reads the Mixin configs that the manifest's MixinConfigs names, and each mixin's targets from its class file. */
    @SuppressWarnings("unchecked")
    private static void applyMixins(Path root) throws Exception {
        Path manifest = root.resolve("META-INF/MANIFEST.MF");
        if (!Files.exists(manifest)) return;
        String configs;
        try (InputStream in = Files.newInputStream(manifest)) { configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs"); }
        if (configs == null) return;
        for (String name : configs.split(",")) {
            JsonObject config;
            try (Reader in = Files.newBufferedReader(root.resolve(name.trim()))) { config = JsonParser.parseReader(in).getAsJsonObject(); }
            // Only the config's mixins list is read, so classes listed under client or server are
            // never applied; Mixin applies those on the matching side.
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                String className = config.get("package").getAsString() + "." + mixin.getAsString();
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(root.resolve(className.replace('.', '/') + ".class"))).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.invisibleAnnotations) {
                    if (!annotation.desc.equals(Type.getDescriptor(Mixin.class))) continue;
                    for (Type target : (List<Type>) annotation.values.get(annotation.values.indexOf("value") + 1)) {
                        for (Method handler : Class.forName(className).getMethods()) {
                            Inject inject = handler.getAnnotation(Inject.class);
                            if (inject != null && inject.at()[0].value().equals("RETURN"))
                                for (String method : inject.method()) INJECTIONS.computeIfAbsent(target.getClassName() + "." + method, k -> new ArrayList<>()).add(handler);
                        }
                    }
                }
            }
        }
    }

    /** The woven code at a method's RETURN: each handler may replace the value it returns. */
    public static <R> R afterReturn(Object target, String method, R value, Object... args) {
        for (Method handler : INJECTIONS.getOrDefault(target.getClass().getName() + "." + method, List.of())) {
            // Always cancellable here, so a handler may replace the value even when its Inject
            // does not ask for cancellable, where Mixin would throw.
            CallbackInfoReturnable<R> callback = new CallbackInfoReturnable<>(method, true, value);
            Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
            handlerArgs[args.length] = callback;
            try {
                // Each call runs the handler on a fresh instance of the mixin class; under Mixin
                // the handler is merged into the target and runs on the target object itself.
                handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), handlerArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            value = callback.getReturnValue();
        }
        return value;
    }
}
