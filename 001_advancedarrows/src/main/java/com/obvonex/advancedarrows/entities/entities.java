/*
 * Registers the eight arrow entity types with a shared builder setup and binds each to the same
 * client renderer. Each type's factory is the subclass constructor taking an entity type and a
 * level. register attaches the deferred register to the mod bus, and registerRenderers is called
 * from the client setup event once the types exist.
 */
package com.obvonex.advancedarrows.entities;

import com.obvonex.advancedarrows.advancedArrows;
import com.obvonex.advancedarrows.entities.client.baseArrowRenderer;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class entities
{
    /**
     * Tracking range passed to m_20702_ for every arrow type, so all eight are synced to clients
     * alike.
     */
    private static final int trackingRange = 32;
    /**
     * Width and height apply to every arrow type, giving each a 0.5 by 0.5 size.
     */
    private static final float width = 0.5f;
    private static final float height = 0.5f;

    /**
     * Holds the suppliers below until the entity-type registry event, so no builder runs during
     * class loading.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, advancedArrows.MODID);

    /**
     * Each entry passes the same string to register and to m_20712_. Keep both equal when adding
     * an arrow, and add a matching line to registerRenderers.
     */
    public static final RegistryObject<EntityType<incendiaryArrow>> ARROW_INCENDIARY =
            ENTITY_TYPES.register("arrow_incendiary", () -> EntityType.Builder.<incendiaryArrow>m_20704_(incendiaryArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_incendiary"));

    public static final RegistryObject<EntityType<ricochetArrow>> ARROW_RICOCHET =
            ENTITY_TYPES.register("arrow_ricochet", () -> EntityType.Builder.<ricochetArrow>m_20704_(ricochetArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_ricochet"));

    public static final RegistryObject<EntityType<kineticArrow>> ARROW_KINETIC =
            ENTITY_TYPES.register("arrow_kinetic", () -> EntityType.Builder.<kineticArrow>m_20704_(kineticArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_kinetic"));

    public static final RegistryObject<EntityType<sharpenedArrow>> ARROW_SHARPENED =
            ENTITY_TYPES.register("arrow_sharpened", () -> EntityType.Builder.<sharpenedArrow>m_20704_(sharpenedArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_sharpened"));

    public static final RegistryObject<EntityType<switchArrow>> ARROW_SWITCH=
            ENTITY_TYPES.register("arrow_switch", () -> EntityType.Builder.<switchArrow>m_20704_(switchArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_switch"));

    public static final RegistryObject<EntityType<breachingArrow>> ARROW_BREACHING =
            ENTITY_TYPES.register("arrow_breaching", () -> EntityType.Builder.<breachingArrow>m_20704_(breachingArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_breaching"));

    public static final RegistryObject<EntityType<homingArrow>> ARROW_HOMING =
            ENTITY_TYPES.register("arrow_homing", () -> EntityType.Builder.<homingArrow>m_20704_(homingArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_homing"));

    public static final RegistryObject<EntityType<enderArrow>> ARROW_ENDER =
            ENTITY_TYPES.register("arrow_ender", () -> EntityType.Builder.<enderArrow>m_20704_(enderArrow::new, MobCategory.MISC)
                    .m_20699_(width, height)
                    .m_20719_()
                    .m_20702_(trackingRange)
                    .m_20712_("arrow_ender"));


    /**
     * Must be called from the mod constructor, before registry events, for any of the
     * RegistryObjects above to resolve.
     */
    public static void register(IEventBus eventBus)
    {
        ENTITY_TYPES.register(eventBus);
    }


    /**
     * Client-only: it is reached through ClientModEvents, and each get() needs the types to be
     * registered already.
     */
    public static void registerRenderers()
    {
        // All eight types use baseArrowRenderer, so an arrow's look comes from that renderer and
        // not from per-type code here.
        EntityRenderers.m_174036_(ARROW_INCENDIARY.get(), baseArrowRenderer::new);
        EntityRenderers.m_174036_(ARROW_RICOCHET.get(), baseArrowRenderer::new);
        EntityRenderers.m_174036_(ARROW_KINETIC.get(), baseArrowRenderer::new);
        EntityRenderers.m_174036_(ARROW_SHARPENED.get(), baseArrowRenderer::new);
        EntityRenderers.m_174036_(ARROW_SWITCH.get(), baseArrowRenderer::new);
        EntityRenderers.m_174036_(ARROW_BREACHING.get(), baseArrowRenderer::new);
        EntityRenderers.m_174036_(ARROW_HOMING.get(), baseArrowRenderer::new);
        EntityRenderers.m_174036_(ARROW_ENDER.get(), baseArrowRenderer::new);
    }
}
