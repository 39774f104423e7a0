/*
 * Defines one creative mode tab for the mod, registered through its own deferred register once
 * register is called with the mod event bus. The tab's contents come from getItems, which turns
 * each entry in items.ITEMS into its m_7968_ stack, so an item added there shows up in the tab
 * without changes to this class.
 */
package com.obvonex.networked_chests;

import com.obvonex.networked_chests.items.items;

import java.util.Arrays;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class creativeTab {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create (Registries.f_279569_, Networked_chests.MODID);

    public static final RegistryObject<CreativeModeTab> CREATIVE_TAB = CREATIVE_MODE_TABS.register (Networked_chests.MODID, () -> CreativeModeTab.builder ()
            .withTabsBefore (CreativeModeTabs.f_256731_)
            .m_257737_ (() -> items.CHEST_INTERFACE.get().m_7968_())
            .m_257501_ ((parameters, output) -> output.m_246601_ (Arrays.stream (getItems()).toList()))
            .m_257941_ (Component.m_237113_ ("Networked Chests"))
            .m_257652_());

    public static void register (IEventBus eventBus) {CREATIVE_MODE_TABS.register (eventBus);}

    public static ItemStack[] getItems () {

        // The array is sized to the entry count and filled in entry order; with only the chest
        // interface registered it holds one stack, and with no entries it is empty.
        ItemStack[] ret = new ItemStack[items.ITEMS.getEntries().size()]; int i = 0;

        for (var item : items.ITEMS.getEntries()) {
            ret[i] = item.get().m_7968_();
            i++;
        }

        return ret;

    }

}
