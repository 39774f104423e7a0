/*
 * Loads the two mods in turn. After each load it prints the items, entity types, particle types
 * and creative tabs whose namespace is that mod's id, then that mod's configs. Given exactly two
 * arguments with "data" first, it then runs data generation into the named folder and prints each
 * file written.
 */
package com.obvonex.example;

import com.obvonex.advancedarrows.advancedArrows;
import com.obvonex.networked_chests.Networked_chests;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part: loads both mods through the stand-in's loader and prints what each registered.
 * Given "data <folder>", it then runs data generation into that folder.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        for (Class<?> modClass : List.of(advancedArrows.class, Networked_chests.class)) {
            ModLoadingContext mod = ModLoader.load(modClass);
            System.out.println("== " + mod.modId);
            // Items add a quoted display string; creative tabs add their name, icon item and
            // items; entity and particle types add nothing.
            print("item", ForgeRegistries.ITEMS, mod.modId, item -> " \"" + Component.m_237115_(item.m_5524_()).getString() + "\"");
            print("entity type", ForgeRegistries.ENTITY_TYPES, mod.modId, type -> "");
            print("particle type", ForgeRegistries.PARTICLE_TYPES, mod.modId, type -> "");
            print("creative tab", Registries.f_279569_, mod.modId, tab -> " \"" + tab.getDisplayName().getString() + "\" icon "
                    + tab.getIconItem().m_41720_() + ": " + tab.getDisplayItems().stream().map(stack -> stack.m_41720_().toString()).toList());
            for (ModConfig config : mod.configs) System.out.println("  config " + config.fileName() + " (" + config.type() + ")");
        }
        // Any other arguments are ignored and no data is generated.
        if (args.length == 2 && args[0].equals("data")) {
            Path output = Path.of(args[1]);
            ModLoader.runData(output);
            for (String file : ModLoader.files(output)) System.out.println("data " + output.resolve(file));
        }
    }

    /**
     * Scans every key in the registry and keeps those in the mod's namespace, so entries
     * registered by the other mod are left out.
     */
    private static <T> void print(String kind, Registry<T> registry, String modId, Function<T, String> details) {
        for (ResourceLocation id : registry.keySet())
            if (id.namespace().equals(modId)) System.out.println("  " + kind + " " + id + details.apply(registry.get(id)));
    }
}
