// Stand-in for Minecraft's Potions (not the real game): the vanilla potions the mod names, no effects.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43598_ = register("empty");
    public static final Potion f_43602_ = register("awkward");
    public static final Potion f_43603_ = register("night_vision");
    public static final Potion f_43604_ = register("long_night_vision");
    public static final Potion f_43605_ = register("invisibility");
    public static final Potion f_43606_ = register("long_invisibility");
    public static final Potion f_43607_ = register("leaping");
    public static final Potion f_43608_ = register("long_leaping");
    public static final Potion f_43610_ = register("fire_resistance");
    public static final Potion f_43611_ = register("long_fire_resistance");
    public static final Potion f_43612_ = register("swiftness");
    public static final Potion f_43615_ = register("slowness");
    public static final Potion f_43617_ = register("strong_slowness");
    public static final Potion f_43621_ = register("water_breathing");
    public static final Potion f_43622_ = register("long_water_breathing");
    public static final Potion f_43623_ = register("healing");
    public static final Potion f_43581_ = register("strong_healing");
    public static final Potion f_43582_ = register("harming");
    public static final Potion f_43583_ = register("strong_harming");
    public static final Potion f_43584_ = register("poison");
    public static final Potion f_43586_ = register("strong_poison");
    public static final Potion f_43587_ = register("regeneration");
    public static final Potion f_43588_ = register("long_regeneration");
    public static final Potion f_43593_ = register("weakness");

    private static Potion register(String id) {
        return ForgeRegistries.POTIONS.register(new ResourceLocation(id), new Potion());
    }
}
