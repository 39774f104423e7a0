// Stand-in for Minecraft: a level (server side; see ClientLevel) of a dimension, its entities, blocks (air elsewhere) and random source.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private ResourceKey<Level> dimension = new ResourceKey<>(new ResourceLocation("overworld"));

    public Level(long seed) { this(false, seed); }

    public Level(ResourceKey<Level> dimension, long seed) {
        this(false, seed);
        this.dimension = dimension;
    }

    protected Level(boolean clientSide, long seed) {
        f_46443_ = clientSide;
        f_46441_ = new RandomSource(seed);
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public RandomSource m_213780_() { return f_46441_; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    public Player m_46003_(UUID uuid) {
        for (Entity e : entities) if (e instanceof Player player && e.m_20148_().equals(uuid)) return player;
        return null;
    }

    /**
     * Calls the entity's handler at once on this side; Minecraft's server instead sends the event
     * to the tracking clients, which handle it there.
     */
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }

    /** A server shows no particles. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultState()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Unlike Minecraft's setBlock, this takes no update flags and notifies no neighbours, and the
     * block entity is stored as passed, even null.
     */
    public void setBlock(BlockPos pos, BlockState state, BlockEntity blockEntity) {
        blocks.put(pos, state);
        blockEntities.put(pos, blockEntity);
    }

    /** One game tick: every entity ticks, then the removed ones go. */
    public void tick() {
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.m_8119_();
        entities.removeIf(Entity::isRemoved);
    }
}
