// Stand-in for Minecraft's EntityType (not the real game): makes an entity; its size.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Chicken> f_20555_ = register("chicken", Chicken::new, 0.4f, 0.7f);
    public static final EntityType<Cod> f_20556_ = register("cod", Cod::new, 0.5f, 0.3f);
    public static final EntityType<Frog> f_217012_ = register("frog", Frog::new, 0.5f, 0.5f);
    public static final EntityType<Rabbit> f_20517_ = register("rabbit", Rabbit::new, 0.4f, 0.5f);
    public static final EntityType<Mob> f_20565_ = register("ender_dragon", null, 16f, 8f);
    public static final EntityType<Mob> f_20496_ = register("wither", null, 0.9f, 3.5f);
    public static final EntityType<Mob> f_217015_ = register("warden", null, 0.9f, 2.9f);
    public static final EntityType<Player> PLAYER = register("player", null, 0.6f, 1.8f);
    public static final EntityType<Entity> ITEM = register("item", null, 0.25f, 0.25f);
    public static final EntityType<Entity> EXPERIENCE_ORB = register("experience_orb", null, 0.5f, 0.5f);
    public static final EntityType<Entity> POTION = register("potion", null, 0.25f, 0.25f);
    public static final EntityType<Entity> ARROW = register("arrow", null, 0.5f, 0.5f);
    public static final EntityType<Entity> AREA_EFFECT_CLOUD = register("area_effect_cloud", null, 6f, 0.5f);

    private final EntityFactory<T> factory;
    final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height) {
        return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>(factory, width, height));
    }

    /**
     * Types built without a factory give null here, including ender_dragon, wither, warden, item,
     * experience_orb, potion, arrow and area_effect_cloud, which Minecraft constructs.
     */
    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is ignored here; Minecraft's builder keeps it for the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20698_() {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
