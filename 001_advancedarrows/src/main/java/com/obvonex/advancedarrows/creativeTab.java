/*
 * Registers one creative tab for the mod. Its icon and entry list are built lazily from the item
 * register: getItems turns every registered item into a stack in registration order, and the tab's
 * display lambda passes that list to the entries.
 */
package com.obvonex.advancedarrows;

import com.obvonex.advancedarrows.items.items;

import java.util.Arrays;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class creativeTab {
    /**
     * Attached to the mod bus through register; CREATIVE_TAB below resolves only after that.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, advancedArrows.MODID);

    /**
     * The builder supplier runs at registry time, and the icon and item lambdas run even later,
     * when the tab is shown. That timing lets them call items...get() without failing during class
     * loading.
     */
    public static final RegistryObject<CreativeModeTab> CREATIVE_TAB =
            CREATIVE_MODE_TABS.register("advanced_arrows", () -> CreativeModeTab.builder().withTabsBefore(new ResourceKey[]{CreativeModeTabs.f_256731_})
            .m_257737_(() -> items.ARROW_INCENDIARY.get().m_7968_())
            .m_257501_((enabledFeatures, entries) -> {
                entries.m_246601_(Arrays.stream(getItems()).toList());
            })
            .m_257941_(Component.m_237113_("Advanced Arrows"))
            .m_257652_());




    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * Makes one stack per entry of items.ITEMS with no filtering. If there are no entries, it
     * returns an empty array.
     */
    public static ItemStack[] getItems()
    {
        // The array is sized from the same entry collection the loop walks, so every slot is
        // filled exactly once.
        ItemStack[] ret = new ItemStack[items.ITEMS.getEntries().size()];

        int i = 0;
        for(RegistryObject<Item> item : items.ITEMS.getEntries())
        {
            ret[i] = item.get().m_7968_();
            i++;
        }

        return ret;
    }
}
