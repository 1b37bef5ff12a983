/*
 * Static helpers the tests share for making potion stacks, applying a potion's effects, putting
 * entities into a level, reading JSON resources and listing a level's entities by class.
 */
package com.valvaro;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

/** What the tests do as a player or the game would. */
final class Play {
    static ItemStack potion(Item item, Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(item), potion);
    }

    /** Drinking a potion gives the drinker a copy of each of its effects. */
    static void drink(LivingEntity entity, Potion potion) {
        PotionUtils.m_43547_(potion(Items.f_42589_, potion)).forEach(effect -> entity.m_7292_(new MobEffectInstance(effect)));
    }

    static <T extends Entity> T place(EntityType<T> type, Level level, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Class.getResourceAsStream looks up a name without a leading slash under the com/valvaro
     * package, and the root of the parsed JSON must be an object.
     */
    static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Play.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    /**
     * Keeps the level's own entity order and returns an unmodifiable list, so index 0 is the first
     * match in that order.
     */
    static <T> List<T> all(Level level, Class<T> type) {
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
