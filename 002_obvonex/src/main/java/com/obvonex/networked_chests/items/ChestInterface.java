/*
 * Makes an item that remembers one chest and opens it from afar. Using it on a chest writes the
 * chest's coordinates and dimension into the stack's tag. Using it on another block or in the air
 * reads that tag back and opens the stored chest if the player is in the same dimension; both
 * happen only where f_46443_ is false. chestSet guards each read of the tag, and a position that
 * no longer holds a chest is wiped by unsetChest. The tooltip shows the stored coordinates.
 */
package com.obvonex.networked_chests.items;

import com.obvonex.networked_chests.Networked_chests;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChestInterface extends Item {

    public ChestInterface(Properties properties) {super (properties);}

    @Override
    public @NotNull InteractionResult m_6225_ (@NotNull UseOnContext context) {

        // Clicking a chest only rebinds the item, while clicking any other block tries to open the
        // stored chest instead; SUCCESS is returned in every branch.
        if (!context.m_43725_().f_46443_) {
            if (isChest (context)) {setChest (context);}
            else {openChest (context.m_43725_(), (ServerPlayer) context.m_43723_(), context.m_43722_());}
        }

        return InteractionResult.SUCCESS;

    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_ (@NotNull Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {

        // Use in the air acts like clicking a non-chest block: it only tries to open the stored
        // chest and never binds one.
        if (!level.f_46443_) {openChest (level, (ServerPlayer) player, player.m_21120_ (usedHand));}

        return InteractionResultHolder.m_19090_(player.m_21120_(usedHand));
    }

    private boolean isChest (@NotNull UseOnContext context) {

        // Exact match on the block's m_7705_ string, so only a block whose id is exactly
        // "block.minecraft.chest" qualifies; the two overloads run the same test, one on the
        // clicked position and one on a stored one.
        return context.m_43725_ ().m_8055_ (context.m_8083_ ()).m_60734_ ().m_7705_ ().equals ("block.minecraft.chest");

    }

    private boolean isChest (Level level, BlockPos blockPos) {

        return level.m_8055_ (blockPos).m_60734_ ().m_7705_().equals ("block.minecraft.chest");

    }

    private void setChest (@NotNull UseOnContext context) {

        BlockPos blockPos = context.m_8083_();
        // The existing tag is reused so other keys on the stack survive; a fresh tag is made only
        // when the stack has none.
        CompoundTag chestLocation = context.m_43722_().m_41783_();

        if (chestLocation == null) {chestLocation = new CompoundTag();}

        // Example: a chest at (10, 64, -3) stores chest_pos_x 10, chest_pos_y 64 and chest_pos_z
        // -3, and the dimension as the string of the level's key, the same expression openChest
        // compares against. Binding again overwrites all four keys.
        chestLocation.m_128405_ ("chest_pos_x", blockPos.m_123341_());
        chestLocation.m_128405_ ("chest_pos_y", blockPos.m_123342_());
        chestLocation.m_128405_ ("chest_pos_z", blockPos.m_123343_());
        chestLocation.m_128359_ ("chest_dimension", context.m_43725_ ().m_46472_ ().m_135782_ ().toString ());

        context.m_43722_ ().m_41751_ (chestLocation);

        messageChestSet ((ServerPlayer) context.m_43723_());

    }

    private boolean chestSet (@NotNull ItemStack itemStack) {

        return itemStack.m_41783_() != null &&
                itemStack.m_41783_ ().m_128441_ ("chest_pos_x") &&
                itemStack.m_41783_ ().m_128441_ ("chest_pos_y") &&
                itemStack.m_41783_ ().m_128441_ ("chest_pos_z");

    }

    /**
     * Does nothing when no position is stored, or in another dimension than the chest's. A stored
     * position that no longer holds a chest is cleared, so later uses stop trying it.
     */
    private void openChest (Level level, ServerPlayer player, ItemStack itemStack) {

        if (chestSet (itemStack) && level.m_46472_ ().m_135782_ ().toString ().equals (itemStack.m_41783_ ().m_128461_ ("chest_dimension"))) {
            if (isChest (level, getPos (itemStack))) {
                ((ChestBlockEntity) level.m_7702_ (getPos (itemStack))).m_5856_ (player);
                player.m_5893_ ((ChestBlockEntity) level.m_7702_ (getPos (itemStack)));
            }
            else {
                unsetChest (itemStack);
                messageChestMissing (player);
            }
        }

    }

    private void messageChestSet (@NotNull ServerPlayer player) {

        // Both messages use translation keys of the form message.networked_chests.<name>:
        // chest_set is shown in dark green, chest_missing in dark red.
        player.m_213846_ (Component.m_237115_ (String.format ("message.%s.%s", Networked_chests.MODID, "chest_set")).m_130940_ (ChatFormatting.DARK_GREEN));

    }

    private void messageChestMissing (@NotNull ServerPlayer player) {

        player.m_213846_ (Component.m_237115_ (String.format ("message.%s.%s", Networked_chests.MODID, "chest_missing")).m_130940_ (ChatFormatting.DARK_RED));

    }

    private void unsetChest (ItemStack itemStack) {

        CompoundTag cTag = itemStack.m_41783_ ();

        // Callers reach this only after chestSet, so the tag exists; the tag stays on the stack
        // without the four location keys, which makes chestSet false afterwards.
        assert cTag != null;

        cTag.m_128473_ ("chest_pos_x");
        cTag.m_128473_ ("chest_pos_y");
        cTag.m_128473_ ("chest_pos_z");
        cTag.m_128473_ ("chest_dimension");

    }

    private BlockPos getPos (@NotNull ItemStack itemStack) {

        CompoundTag cTag = itemStack.m_41783_();

        // Precondition: chestSet(itemStack) is true, as in both callers; the three ints rebuild
        // the BlockPos written by setChest.
        assert cTag != null;

        return new BlockPos (cTag.m_128451_ ("chest_pos_x"), cTag.m_128451_ ("chest_pos_y"), cTag.m_128451_ ("chest_pos_z"));

    }

    @Override
    public void m_7373_ (@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltipComponents, @NotNull TooltipFlag isAdvanced) {

        // The key is "tooltip.networked_chests." followed by this item's string form.
        String key = String.format ("tooltip.%s.%s", Networked_chests.MODID, this);
        MutableComponent toolTip = Component.m_237115_ (key);

        // only shown when a translation exists for the key
        if (!toolTip.getString ().equals (key)) {
            if (chestSet (stack)) {
                BlockPos pos = getPos (stack);
                // Appends the stored coordinates in white after the dark blue label; for example,
                // a chest at (10, 64, -3) adds "10,64,-3". The base tooltip is added only in this
                // branch, so an unbound item adds no lines here.
                tooltipComponents.add (toolTip.m_130940_ (ChatFormatting.DARK_BLUE).m_7220_ (Component.m_237113_ (pos.m_123341_()+","+pos.m_123342_()+","+pos.m_123343_()).m_130940_ (ChatFormatting.WHITE)));
                super.m_7373_ (stack, level, tooltipComponents, isAdvanced);
            }
        }

    }

}
