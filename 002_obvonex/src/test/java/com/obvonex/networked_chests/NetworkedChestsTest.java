package com.obvonex.networked_chests;

import static org.junit.jupiter.api.Assertions.*;

import com.obvonex.networked_chests.items.items;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetworkedChestsTest {
    @BeforeAll
    static void load() throws Exception { ModLoader.load(Networked_chests.class); }

    @Test
    void loadingRegistersTheInterfaceStackingToOneAndItsTab() {
        Item item = ForgeRegistries.ITEMS.get(new ResourceLocation("networked_chests:chest_interface"));
        assertSame(items.CHEST_INTERFACE.get(), item);
        assertEquals(1, item.getMaxStackSize());
        CreativeModeTab tab = Registries.f_279569_.get(new ResourceLocation("networked_chests:networked_chests"));
        assertEquals("Networked Chests", tab.getDisplayName().getString());
        assertSame(item, tab.getIconItem().m_41720_());
        assertEquals(List.of(item), tab.getDisplayItems().stream().map(s -> s.m_41720_()).toList());
    }
}
