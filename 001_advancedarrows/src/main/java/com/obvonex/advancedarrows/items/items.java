/*
 * Registers the eight arrow items through a Forge DeferredRegister and, separately, hooks each
 * item into the dispenser with a behaviour that spawns the matching arrow entity. register(bus)
 * must be called during mod setup so the suppliers run. registerDispenser calls get() on both the
 * item and the entity RegistryObjects, so it only works after both registries are filled.
 * Dispensed arrows are built from their EntityType alone, so no shooter is passed, unlike the
 * item's m_6394_ path.
 */
package com.obvonex.advancedarrows.items;

import com.obvonex.advancedarrows.entities.baseArrow;
import com.obvonex.advancedarrows.entities.entities;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class items {
    /**
     * All entries live under the advancedarrows namespace; the suppliers below run when the
     * register fires on the event bus, not when this class loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "advancedarrows");

    public static final RegistryObject<Item> ARROW_INCENDIARY = ITEMS.register("arrow_incendiary", () -> new ArrowIncendiary(new Item.Properties()));
    public static final RegistryObject<Item> ARROW_RICOCHET = ITEMS.register("arrow_ricochet", () -> new ArrowRicochet(new Item.Properties()));
    public static final RegistryObject<Item> ARROW_KINETIC = ITEMS.register("arrow_kinetic", () -> new ArrowKinetic(new Item.Properties()));
    public static final RegistryObject<Item> ARROW_SHARPENED = ITEMS.register("arrow_sharpened", () -> new ArrowSharpened(new Item.Properties()));
    public static final RegistryObject<Item> ARROW_SWITCH = ITEMS.register("arrow_switch", () -> new ArrowSwitch(new Item.Properties()));
    public static final RegistryObject<Item> ARROW_BREACHING = ITEMS.register("arrow_breaching", () -> new ArrowBreaching(new Item.Properties()));
    public static final RegistryObject<Item> ARROW_HOMING = ITEMS.register("arrow_homing", () -> new ArrowHoming(new Item.Properties()));
    public static final RegistryObject<Item> ARROW_ENDER = ITEMS.register("arrow_ender", () -> new ArrowEnder(new Item.Properties()));


    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    public static void registerDispenser() {
        // A local class with one instance per arrow, pairing the item's dispense configuration
        // with the entity type to spawn.
        class ArrowDispenseBehaviour extends DefaultDispenseItemBehavior {
            private final ProjectileItem.DispenseConfig dispenseConfig;
            private final EntityType<? extends baseArrow> arrowType;

            public ArrowDispenseBehaviour(@NotNull ArrowAbstract arrowItem, EntityType<? extends baseArrow> arrow) {
                // Taken once from the item's m_320420_ at construction; only its position function
                // is used when dispensing.
                dispenseConfig = arrowItem.m_320420_();
                arrowType = arrow;
            }

            @Override
            @NotNull
            public ItemStack m_7498_(@NotNull BlockSource pBlockSource, @NotNull ItemStack pItem) {
                // Resolves the world, the dispenser's facing from its block state, and the launch
                // point from the stored position function for that facing.
                Level level = pBlockSource.f_301782_();
                Direction dir = pBlockSource.f_301783_().m_61143_(DispenserBlock.f_52659_);
                Position pos = dispenseConfig.f_316313_().m_323176_(pBlockSource, dir);

                AbstractArrow arrowEntity = arrowType.m_20615_(level);
                // This is checked only when assertions are enabled; otherwise a null entity fails
                // at the next call.
                assert arrowEntity != null;
                arrowEntity.m_146884_(new Vec3(pos.m_7096_(), pos.m_7098_(), pos.m_7094_()));
                // m_20334_ receives dir's three integer components unchanged, with no scaling or
                // random spread applied here.
                arrowEntity.m_20334_(dir.m_122429_(), dir.m_122430_(), dir.m_122431_());
                level.m_7967_(arrowEntity);
                // m_41774_(1) is applied to the stack, and that same stack object is returned to
                // the dispenser.
                pItem.m_41774_(1);

                return pItem;
            }
        }


        // Each cast to ArrowAbstract holds because every supplier above builds an ArrowAbstract
        // subclass; item and entity entries must stay paired by name.
        DispenserBlock.m_52672_(ARROW_INCENDIARY.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_INCENDIARY.get(), entities.ARROW_INCENDIARY.get()));
        DispenserBlock.m_52672_(ARROW_RICOCHET.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_RICOCHET.get(), entities.ARROW_RICOCHET.get()));
        DispenserBlock.m_52672_(ARROW_KINETIC.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_KINETIC.get(), entities.ARROW_KINETIC.get()));
        DispenserBlock.m_52672_(ARROW_SHARPENED.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_SHARPENED.get(), entities.ARROW_SHARPENED.get()));
        DispenserBlock.m_52672_(ARROW_SWITCH.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_SWITCH.get(), entities.ARROW_SWITCH.get()));
        DispenserBlock.m_52672_(ARROW_BREACHING.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_BREACHING.get(), entities.ARROW_BREACHING.get()));
        DispenserBlock.m_52672_(ARROW_HOMING.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_HOMING.get(), entities.ARROW_HOMING.get()));
        DispenserBlock.m_52672_(ARROW_ENDER.get(), new ArrowDispenseBehaviour((ArrowAbstract) ARROW_ENDER.get(), entities.ARROW_ENDER.get()));
    }
}
