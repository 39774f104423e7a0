/*
 * Tests each arrow's behaviour in a server level. JUnit builds a new instance per test, so each
 * test gets its own level and a shooter at the origin. The registries and config values loaded
 * once in load are shared, so tests that change a config value restore it in finally. Shots go
 * through the registered item, and tick advances the level before positions, motion, health and
 * removal are checked.
 */
package com.obvonex.advancedarrows;

import static com.obvonex.advancedarrows.LoadTest.id;
import static org.junit.jupiter.api.Assertions.*;

import com.obvonex.advancedarrows.config.ConfigCommon;
import com.obvonex.advancedarrows.entities.entities;
import com.obvonex.advancedarrows.items.ArrowAbstract;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Shots as the host makes them: the item makes the arrow, the shot sets its motion, the level adds and ticks it. */
class ArrowsTest {
    /**
     * One entity type for every plain target, built once and reused; only the entities made with
     * it belong to a single test.
     */
    static final EntityType<LivingEntity> MOB = EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MISC).m_20712_("mob");
    final Level level = new Level(1);
    /**
     * Declared after level because field initialisers run in order and add needs level to exist.
     */
    final ServerPlayer shooter = add(new ServerPlayer(level), 0, 0, 0);

    @BeforeAll
    static void load() throws Exception { LoadTest.load(); }

    <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.m_6021_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    LivingEntity mob(double x, double z) { return add(new LivingEntity(MOB, level), x, 0, z); }

    /**
     * Walls sit at y = 1, the block that a shot starting at height 1.43 passes through.
     */
    void stone(int x, int y, int z) { level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultState(), null); }

    AbstractArrow shoot(String name, double dx, double dy, double dz) { return shoot(shooter, name, dx, dy, dz); }

    /**
     * The arrow comes from the registered item's own factory, which is how it gets the item's
     * entity type and the given shooter as owner. A name whose item is not an ArrowAbstract fails
     * the cast. Motion is set before the arrow joins the level.
     */
    AbstractArrow shoot(LivingEntity by, String name, double dx, double dy, double dz) {
        ArrowAbstract item = (ArrowAbstract) ForgeRegistries.ITEMS.get(id(name));
        AbstractArrow arrow = item.m_6394_(level, item.m_7968_(), by);
        arrow.m_20334_(dx, dy, dz);
        level.m_7967_(arrow);
        return arrow;
    }

    void tick(int times) { for (int i = 0; i < times; i++) level.tick(); }

    static void assertAt(double x, double y, double z, Vec3 v) {
        assertArrayEquals(new double[]{x, y, z}, new double[]{v.f_82479_, v.f_82480_, v.f_82481_}, 1e-6, v.toString());
    }

    @Test
    void eachItemShootsItsOwnArrowOwnedByTheShooterWhichGivesBackItsItemFromTheGround() {
        // At 0.4 per tick a shot needs about 3 / 0.4 = 7.5 ticks to reach the wall at x = 3, so 10
        // ticks are enough for each arrow to land.
        stone(3, 1, 0);
        for (String name : LoadTest.ARROWS) {
            AbstractArrow arrow = shoot(name, 0.4, 0, 0);
            assertSame(ForgeRegistries.ENTITY_TYPES.get(id(name)), arrow.getType());
            assertSame(shooter, arrow.m_19749_());
            tick(10);
            assertTrue(arrow.f_36703_, name);
            // The ender arrow gives back an empty stack, where every other arrow gives back its
            // own item.
            if (name.equals("arrow_ender")) assertTrue(arrow.pickUp().isEmpty());
            else assertSame(ForgeRegistries.ITEMS.get(id(name)), arrow.pickUp().m_41720_(), name);
        }
    }

    @Test
    void incendiarySetsTheTargetOnFireFor100Ticks() {
        LivingEntity target = mob(3, 0);
        shoot("arrow_incendiary", 1, 0, 0);
        tick(3);
        assertTrue(target.isOnFire());
        assertEquals(100, target.getRemainingFireTicks());
    }

    @Test
    void ricochetLandingFastGoesBackAndFliesBackAtMinusSevenTimesItsSpeed() {
        stone(2, 1, 0);
        // Moving 0.8 per tick, it reaches the wall at x = 2 on the third tick. Its position must
        // not change over that tick, and each motion component divided by its starting value must
        // give a factor from -7 to -6.3.
        AbstractArrow fast = shoot("arrow_ricochet", 0.8, 0.1, 0.1);
        tick(2);
        Vec3 before = fast.m_20182_();
        tick(1);
        assertAt(before.f_82479_, before.f_82480_, before.f_82481_, fast.m_20182_());
        Vec3 motion = fast.m_20184_();
        for (double factor : new double[]{motion.f_82479_ / 0.8, motion.f_82480_ / 0.1, motion.f_82481_ / 0.1})
            assertTrue(factor >= -7 - 1e-9 && factor <= -6.3 + 1e-9, motion.toString());

        // At 0.4 per tick it lands instead of bouncing and keeps its motion (0.4, 0, 0).
        AbstractArrow slow = shoot("arrow_ricochet", 0.4, 0, 0);
        tick(6);
        assertTrue(slow.f_36703_);
        assertAt(0.4, 0, 0, slow.m_20184_());
    }

    @Test
    void kineticGivesTheTargetItsMotionScaled() {
        LivingEntity target = mob(3, 0);
        // A shot with motion (1, 0.1, 0) leaves the target it hits with motion (1.5, 0.02, 0).
        shoot("arrow_kinetic", 1, 0.1, 0);
        tick(3);
        assertAt(1.5, 0.02, 0, target.m_20184_());
    }

    @Test
    void sharpenedHurtsMoreThanAPlainShotAtTheSameSpeed() {
        LivingEntity sharpTarget = mob(3, 0), plainTarget = mob(3, 5);
        // Both shots move 3 per tick toward targets 3 blocks away, so one tick lands both. From 20
        // health the sharpened one leaves 11 and the plain kinetic one leaves 14.
        shoot("arrow_sharpened", 3, 0, 0);
        // Made straight from the entity type with no owner, at the height 1.43 where the shooter's
        // shots start, so only the arrow type differs from the sharpened shot.
        AbstractArrow plain = add(entities.ARROW_KINETIC.get().m_20615_(level), 0, 1.43, 5);
        plain.m_20334_(3, 0, 0);
        tick(1);
        assertEquals(20 - 9, sharpTarget.getHealth());
        assertEquals(20 - 6, plainTarget.getHealth());
    }

    @Test
    void switchTradesShooterAndTargetPlacesAndIsGone() {
        // The shooter ends at the target's place (3, 0, 0), the target ends at the origin, and the
        // arrow is removed.
        LivingEntity target = mob(3, 0);
        AbstractArrow arrow = shoot("arrow_switch", 1, 0, 0);
        tick(3);
        assertAt(3, 0, 0, shooter.m_20182_());
        assertAt(0, 0, 0, target.m_20182_());
        assertTrue(arrow.isRemoved());

        LivingEntity other = mob(3, 5);
        // With no owner the arrow is still removed on hitting, but nothing moves: the mob stays at
        // (3, 0, 5) and the shooter stays where the first swap left it.
        AbstractArrow ownerless = add(entities.ARROW_SWITCH.get().m_20615_(level), 0, 1, 5);
        ownerless.m_20334_(1, 0, 0);
        tick(3);
        assertTrue(ownerless.isRemoved());
        assertAt(3, 0, 5, other.m_20182_());
        assertAt(3, 0, 0, shooter.m_20182_());

        // A mob's shot trades places too, and a player it hits has its client sent there.
        LivingEntity archer = mob(0, 10);
        // For a hit player the check reads clientPosition, where its client was sent.
        ServerPlayer hitPlayer = add(new ServerPlayer(level), 3, 0, 10);
        shoot(archer, "arrow_switch", 1, 0, 0);
        tick(3);
        assertAt(3, 0, 10, archer.m_20182_());
        assertAt(0, 0, 10, hitPlayer.clientPosition);
    }

    @Test
    void breachingHitsEveryLivingEntityInItsPathBeyondTheWall() {
        stone(2, 1, 0);
        // Beyond the wall at x = 2, both mobs on the line lose 2 health within two ticks at 1 per
        // tick, while the mob 3 blocks to the side keeps 20.
        LivingEntity first = mob(4, 0), second = mob(5.5, 0), beside = mob(4, 3);
        shoot("arrow_breaching", 1, 0, 0);
        tick(2);
        assertEquals(18, first.getHealth());
        assertEquals(18, second.getHealth());
        assertEquals(20, beside.getHealth());
    }

    @Test
    void homingTurnsToTheMobNearestItsLineAndToPlayersOnlyWhenAllowed() {
        // The mob is 3 to the +z side of the shot's line and the player 2 to the -z side. By
        // default the arrow curves to +z; with players allowed it curves to -z, toward the nearer
        // one.
        mob(10, 3);
        add(new ServerPlayer(level), 10, 0, -2);
        AbstractArrow toMob = shoot("arrow_homing", 1, 0, 0);
        tick(2);
        assertTrue(toMob.m_20184_().f_82481_ > 0);
        ConfigCommon.C_AIMBOT_PLAYER.set(true);
        try {
            AbstractArrow toPlayer = shoot("arrow_homing", 1, 0, 0);
            tick(2);
            assertTrue(toPlayer.m_20184_().f_82481_ < 0);
        } finally {
            ConfigCommon.C_AIMBOT_PLAYER.set(false);
        }
    }

    @Test
    void enderMovesItsShooterToWhereItHitsAndIsGone() {
        // The shot lands on the wall at x = 3 at height 1.43, so the shooter is moved to (3, 1.43,
        // 0) and the arrow is removed.
        stone(3, 1, 0);
        AbstractArrow arrow = shoot("arrow_ender", 1, 0, 0);
        tick(3);
        assertAt(3, 1.43, 0, shooter.m_20182_());
        assertTrue(arrow.isRemoved());

        // Only a player is moved: a mob's arrow is just gone.
        stone(3, 1, 5);
        LivingEntity archer = mob(0, 5);
        AbstractArrow mobArrow = shoot(archer, "arrow_ender", 1, 0, 0);
        tick(3);
        assertAt(0, 0, 5, archer.m_20182_());
        assertTrue(mobArrow.isRemoved());
    }

    @Test
    void dispenserFiresEachArrowsOwnEntityFromItsFaceUsingOneItem() {
        // A dispenser at (0, 5, 0) facing east must fire each arrow's own entity type from (1.2,
        // 5.5, 0.5) with motion (1, 0, 0). It must use one item from a stack of 2 and return that
        // same stack.
        BlockPos pos = new BlockPos(0, 5, 0);
        BlockState state = Blocks.DISPENSER.defaultState().setValue(DispenserBlock.f_52659_, Direction.EAST);
        level.setBlock(pos, state, null);
        for (String name : LoadTest.ARROWS) {
            Item item = ForgeRegistries.ITEMS.get(id(name));
            ItemStack stack = new ItemStack(item, 2);
            assertSame(stack, DispenserBlock.getBehaviour(item).dispense(new BlockSource(level, pos, state), stack));
            assertEquals(1, stack.getCount());
            // Arrows from earlier loop passes stay in the level, so filtering by this name's type
            // is what leaves exactly one match.
            List<AbstractArrow> shot = level.m_45976_(AbstractArrow.class, new AABB(-9, -9, -9, 9, 9, 9)).stream()
                    .filter(a -> a.getType() == ForgeRegistries.ENTITY_TYPES.get(id(name))).toList();
            assertEquals(1, shot.size(), name);
            assertAt(1.2, 5.5, 0.5, shot.get(0).m_20182_());
            assertAt(1, 0, 0, shot.get(0).m_20184_());
        }
    }
}
