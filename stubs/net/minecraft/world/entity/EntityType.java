// Stand-in
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of(null, null).sized(0.6F, 1.8F).build("player");
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(null, null).sized(0.25F, 0.25F).build("item");
    private final Builder<T> builder;
    public AttributeSupplier attributes;

    static { PLAYER.attributes = new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).build(); }

    private EntityType(Builder<T> builder) { this.builder = builder; }
    public T create(Level level) { return builder.factory.apply(this, level); }
    public float getWidth() { return builder.width; }
    public float getHeight() { return builder.height; }

    public record Builder<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
        /**
         * Drops the category; Minecraft's builder keeps it for spawning.
         */
        public static <T extends Entity> Builder<T> of(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new Builder<>(factory, 0.0F, 0.0F); }
        public Builder<T> sized(float width, float height) { return new Builder<>(factory, width, height); }
        public EntityType<T> build(String id) { return new EntityType<>(this); }
    }
}
