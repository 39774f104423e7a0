// Stand-in for Minecraft: an item; its name is its registry path.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

    @Override
    public Item m_5456_() { return this; }

    public int getMaxStackSize() { return maxStackSize; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        // A slash in the path stays a slash here; Minecraft turns it into a dot.
        return "item." + id.namespace() + "." + id.m_135815_();
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {}

    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {}

    @Override
    public String toString() { return ForgeRegistries.ITEMS.getKey(this).m_135815_(); }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
