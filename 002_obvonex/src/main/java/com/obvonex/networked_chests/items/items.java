/*
 * Holds the mod's item deferred register with the chest interface as its only entry; register
 * attaches it to the mod event bus, creativeTab lists ITEMS and uses CHEST_INTERFACE as its icon,
 * and the chest menu mixin matches against it.
 */
package com.obvonex.networked_chests.items;

import com.obvonex.networked_chests.Networked_chests;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class items {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create (ForgeRegistries.ITEMS, Networked_chests.MODID);

    public static final RegistryObject<Item> CHEST_INTERFACE = ITEMS.register ("chest_interface", () -> new ChestInterface (new Item.Properties().m_41487_ (1)));

    public static void register (IEventBus eventBus) {
        ITEMS.register (eventBus);
    }

}
