// Stand-in for Minecraft: a stack of an item, with a tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() { return item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return isEmpty() ? Items.f_41852_ : item; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    /** The host's tooltip: the hover name, then the item's lines, asked in both of its shapes. */
    public List<Component> getTooltipLines(Level level) {
        List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(item.m_5524_())));
        item.m_7373_(this, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        item.m_7373_(this, level, lines, TooltipFlag.NORMAL);
        return lines;
    }
}
