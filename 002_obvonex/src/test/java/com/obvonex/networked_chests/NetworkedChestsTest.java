/*
 * Tests the chest interface item of the networked chests mod. Before each test, place puts a chest
 * at (2, 3, 4) and stone at (5, 0, 0) in this instance's level and gives the player a new
 * interface stack in the main hand. Using that stack on a chest stores the chest's coordinates in
 * its tag; later uses open that chest's menu, clear a broken link, or show the link in the
 * tooltip.
 */
package com.obvonex.networked_chests;

import static org.junit.jupiter.api.Assertions.*;

import com.obvonex.networked_chests.items.items;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NetworkedChestsTest {
    final Level level = new Level(1);
    final ServerPlayer player = new ServerPlayer(level);
    /**
     * Distinct coordinates let the checks tell the axes apart in the stored link.
     */
    final BlockPos chestPos = new BlockPos(2, 3, 4), stonePos = new BlockPos(5, 0, 0);
    final ChestBlockEntity chest = new ChestBlockEntity(chestPos);
    ItemStack stack;

    @BeforeAll
    static void load() throws Exception { ModLoader.load(Networked_chests.class); }

    @BeforeEach
    void place() {
        level.setBlock(chestPos, Blocks.CHEST.defaultState(), chest);
        level.setBlock(stonePos, Blocks.STONE.defaultState(), null);
        stack = items.CHEST_INTERFACE.get().m_7968_();
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    /**
     * Uses the current stack's item on a block, as the player with the main hand.
     */
    void useOn(BlockPos pos) { stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos)); }

    List<String> messages() { return player.messages.stream().map(Component::getString).toList(); }

    @Test
    void loadingRegistersTheInterfaceStackingToOneAndItsTab() {
        Item item = ForgeRegistries.ITEMS.get(new ResourceLocation("networked_chests:chest_interface"));
        assertSame(items.CHEST_INTERFACE.get(), item);
        assertEquals(1, item.getMaxStackSize());
        CreativeModeTab tab = Registries.f_279569_.get(new ResourceLocation("networked_chests:networked_chests"));
        assertEquals("Networked Chests", tab.getDisplayName().getString());
        assertSame(item, tab.getIconItem().m_41720_());
        assertEquals(List.of(item), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void usingItOnAChestLinksItKeepingTheTagsOtherKeys() {
        // A key already in the tag must still read 7 after linking, next to the coordinates 2, 3,
        // 4.
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("other", 7);
        stack.m_41751_(tag);
        useOn(chestPos);
        CompoundTag linked = stack.m_41783_();
        assertEquals(List.of(2, 3, 4, 7), List.of(linked.m_128451_("chest_pos_x"), linked.m_128451_("chest_pos_y"),
                linked.m_128451_("chest_pos_z"), linked.m_128451_("other")));
        assertEquals(List.of("Chest linked"), messages());
    }

    @Test
    void aLinkedInterfaceOpensTheChestFromAnotherBlockOrTheAir() {
        // Unlinked, using it on stone opens nothing. Once linked, a use on stone and a use in the
        // air each open the same chest, so its open count reaches 2.
        useOn(stonePos);
        assertNull(player.containerMenu);
        useOn(chestPos);
        useOn(stonePos);
        assertSame(chest, player.containerMenu.chest);
        // Cleared so the next assertion can only pass if the use in the air opened the menu
        // itself.
        player.containerMenu = null;
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertSame(chest, player.containerMenu.chest);
        assertEquals(2, chest.getOpenCount());
    }

    @Test
    void withTheChestGoneUsingItClearsTheLinkAndSaysSo() {
        useOn(chestPos);
        // Once air replaces the chest, the next use removes all three coordinate keys, sends the
        // second message and opens nothing.
        level.setBlock(chestPos, Blocks.AIR.defaultState(), null);
        useOn(stonePos);
        assertFalse(stack.m_41783_().m_128441_("chest_pos_x") || stack.m_41783_().m_128441_("chest_pos_y") || stack.m_41783_().m_128441_("chest_pos_z"));
        assertEquals(List.of("Chest linked", "The linked chest is gone"), messages());
        assertNull(player.containerMenu);
    }

    @Test
    void inAnotherDimensionItNeitherOpensTheChestAtTheSameSpotNorClearsTheLink() {
        useOn(chestPos);
        // A chest stands at the same coordinates in a level of another dimension, yet the linked
        // stack does not open it. With that block made air, the stack neither clears the link nor
        // sends a message, and back in the first level it still opens the original chest.
        Level nether = new Level(new ResourceKey<>(new ResourceLocation("the_nether")), 1);
        ServerPlayer traveller = new ServerPlayer(nether);
        traveller.setItemInHand(InteractionHand.MAIN_HAND, stack);
        nether.setBlock(chestPos, Blocks.CHEST.defaultState(), new ChestBlockEntity(chestPos));
        stack.m_41720_().m_7203_(nether, traveller, InteractionHand.MAIN_HAND);
        assertNull(traveller.containerMenu);
        nether.setBlock(chestPos, Blocks.AIR.defaultState(), null);
        stack.m_41720_().m_7203_(nether, traveller, InteractionHand.MAIN_HAND);
        assertEquals(List.of(), traveller.messages);
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertSame(chest, player.containerMenu.chest);
    }

    @Test
    void aLinkedInterfacesTooltipShowsTheChestsPosition() {
        // Unlinked, the tooltip holds only the name line; once linked, it adds the chest's
        // coordinates.
        assertEquals(1, stack.getTooltipLines(level).size());
        useOn(chestPos);
        List<Component> lines = stack.getTooltipLines(level);
        assertEquals(2, lines.size());
        assertEquals("Linked chest: 2,3,4", lines.get(1).getString());
    }

    @Test
    void theMixinKeepsAFarMenuValidWhileTheMainHandHoldsTheInterface() {
        // Placed 20 blocks along x from the chest's centre. The menu counts as valid only while
        // the main hand holds the interface, and not once it holds f_41583_.
        player.m_6021_(22.5, 3.5, 4.5);
        ChestMenu menu = chest.createMenu(player);
        assertTrue(menu.stillValid(player));
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertFalse(menu.stillValid(player));
    }
}
