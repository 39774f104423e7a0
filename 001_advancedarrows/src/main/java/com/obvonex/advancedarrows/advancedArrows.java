/*
 * Mod entry point. The constructor runs once at load. It attaches commonSetup to the mod event bus
 * and hands that bus to the entity, item, creative tab and particle registers so their deferred
 * entries are created when the registries fire. It also registers this instance on the Forge game
 * bus, registers the client and common config specs, and registers the recipe conditions. Later,
 * commonSetup adds dispenser behaviour for the items, and the nested client class registers the
 * entity renderers during client setup.
 */
package com.obvonex.advancedarrows;

import com.obvonex.advancedarrows.conditions.ConfigCondition;
import com.obvonex.advancedarrows.config.ConfigClient;
import com.obvonex.advancedarrows.config.ConfigCommon;
import com.obvonex.advancedarrows.entities.entities;
import com.obvonex.advancedarrows.items.items;
import com.obvonex.advancedarrows.particles.particles;
import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(advancedArrows.MODID)
public class advancedArrows {
    public static final String MODID = "advancedarrows";

    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();


    public advancedArrows() {
        // The mod bus carries registry and lifecycle events. Game events such as
        // ServerStartingEvent arrive on MinecraftForge.EVENT_BUS, which is registered separately
        // below.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);

        // Each register must be attached to the mod bus here, before registry events fire;
        // otherwise its entries are never created and every later RegistryObject.get() fails.
        entities.register(modEventBus);
        items.register(modEventBus);
        creativeTab.register(modEventBus);
        particles.register(modEventBus);

        // Needed for the instance method onServerStarting to receive events, because
        // @SubscribeEvent instance methods are only found on registered objects.
        MinecraftForge.EVENT_BUS.register(this);

        // The client spec and the common spec are written to separate files, so client-side
        // options and shared options are edited apart.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigClient.SPEC, "AdvancedArrows-client.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigCommon.SPEC, "AdvancedArrows-common.toml");

        // One recipe condition per arrow, named as the recipes name it, so a recipe is skipped while
        // its enableArrow... flag is false.
        CraftingHelper.register(new ConfigCondition("enable_arrow_incendiary", ConfigCommon.C_ENABLE_INCENDIARY));
        CraftingHelper.register(new ConfigCondition("enable_arrow_ricochet", ConfigCommon.C_ENABLE_RICOCHET));
        CraftingHelper.register(new ConfigCondition("enable_arrow_kinetic", ConfigCommon.C_ENABLE_KINETIC));
        CraftingHelper.register(new ConfigCondition("enable_arrow_sharpened", ConfigCommon.C_ENABLE_SHARPENED));
        CraftingHelper.register(new ConfigCondition("enable_arrow_switch", ConfigCommon.C_ENABLE_SWITCH));
        CraftingHelper.register(new ConfigCondition("enable_arrow_breaching", ConfigCommon.C_ENABLE_BREACHING));
        CraftingHelper.register(new ConfigCondition("enable_arrow_homing", ConfigCommon.C_ENABLE_HOMING));
        CraftingHelper.register(new ConfigCondition("enable_arrow_ender", ConfigCommon.C_ENABLE_ENDER));
    }


    /**
     * Runs on the mod bus after registries are filled, so items.registerDispenser can resolve the
     * registered items.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        items.registerDispenser();
    }


    /**
     * Subscribed but empty; server start needs no work.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }


    /**
     * Dist.CLIENT keeps this class, and the renderer classes it touches, from being loaded on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            entities.registerRenderers();
        }
    }
}
