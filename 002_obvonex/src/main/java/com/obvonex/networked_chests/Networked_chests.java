/*
 * Sets up the mod: the constructor fetches the mod event bus, registers this instance on the
 * global Forge bus, and hands the mod bus to items and creativeTab so their deferred registers are
 * attached.
 */
package com.obvonex.networked_chests;

import com.obvonex.networked_chests.items.items;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Networked_chests.MODID)
public class Networked_chests
{
    public static final String MODID = "networked_chests";

    public Networked_chests () {

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        MinecraftForge.EVENT_BUS.register (this);

        items.register (modEventBus);

        creativeTab.register (modEventBus);

    }

}
