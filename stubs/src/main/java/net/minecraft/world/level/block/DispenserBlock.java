// Stand-in for Minecraft: the dispenser, its facing, and the behaviour it has for each item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.properties.Property;

public class DispenserBlock extends Block {
    public static final Property<Direction> f_52659_ = new Property<>();
    private static final Map<Item, DefaultDispenseItemBehavior> BEHAVIOURS = new HashMap<>();

    DispenserBlock() { super("dispenser"); }

    public static void m_52672_(ItemLike item, DefaultDispenseItemBehavior behaviour) { BEHAVIOURS.put(item.m_5456_(), behaviour); }

    /**
     * An item with no registered behaviour gives null here, where Minecraft falls back to the
     * default behaviour.
     */
    public static DefaultDispenseItemBehavior getBehaviour(Item item) { return BEHAVIOURS.get(item); }
}
