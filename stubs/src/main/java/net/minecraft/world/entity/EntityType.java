// Stand-in for Minecraft: an entity type, its factory and its size.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /**
     * This calls the factory directly, while Minecraft returns null when the type's features are
     * disabled in the level.
     */
    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    /** Category, fire immunity, tracking range and the data fixer's name mean nothing to the stand-in. */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20719_() { return this; }

        public Builder<T> m_20702_(int range) { return this; }

        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height); }
    }
}
