/*
 * Declares the mod's brewable potion types and queues them in one Forge deferred potion register
 * under the valvaro namespace. Each field pairs a registry name with a supplier that runs only
 * when Forge fills the potion registry, which delays the ModEffects lookups inside them until
 * then. Effects mostly come as a base potion plus long and strong variants: long ones last longer,
 * strong ones run shorter at amplifier 1, and most variants pass the base name so they share its
 * display name.
 */
package com.valvaro.registry;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static fields live here; until POTIONS is registered on the mod event bus, each
 * RegistryObject stays empty and get() on it fails.
 */
public class ModPotions {
    /**
     * Every id below resolves under this namespace, for example valvaro:long_heartache.
     */
    public static final DeferredRegister<Potion> POTIONS =
			DeferredRegister.create(ForgeRegistries.POTIONS, "valvaro");
	
    /**
     * Durations are game ticks at 20 per second, so 3600 is 180 seconds, or 3 minutes; the
     * two-argument MobEffectInstance leaves the amplifier at 0, which is level I.
     */
    public static final RegistryObject<Potion> HEARTACHE = POTIONS.register("heartache",
			() -> new Potion(new MobEffectInstance(ModEffects.HEARTACHE.get(), 3600)));
    /**
     * Passing heartache as the potion name makes its translation key use heartache rather than
     * long_heartache, while the registry id stays distinct; 7200 ticks doubles the base to 6
     * minutes.
     */
    public static final RegistryObject<Potion> LONG_HEARTACHE = POTIONS.register("long_heartache",
            () -> new Potion("heartache", new MobEffectInstance(ModEffects.HEARTACHE.get(), 7200)));

    /**
     * Amplifier 1 is level II, and the duration halves to 1800 ticks, or 90 seconds; attraction,
     * repulsion, entropy and recall repeat these same three timings.
     */
    public static final RegistryObject<Potion> STRONG_HEARTACHE = POTIONS.register("strong_heartache",
            () -> new Potion("heartache", new MobEffectInstance(ModEffects.HEARTACHE.get(), 1800, 1)));

    public static final RegistryObject<Potion> ATTRACTION = POTIONS.register("attraction",
            () -> new Potion(new MobEffectInstance(ModEffects.ATTRACTION.get(), 3600)));
    public static final RegistryObject<Potion> LONG_ATTRACTION = POTIONS.register("long_attraction",
            () -> new Potion("attraction", new MobEffectInstance(ModEffects.ATTRACTION.get(), 7200)));

    public static final RegistryObject<Potion> STRONG_ATTRACTION = POTIONS.register("strong_attraction",
            () -> new Potion("attraction", new MobEffectInstance(ModEffects.ATTRACTION.get(), 1800, 1)));

    public static final RegistryObject<Potion> REPULSION = POTIONS.register("repulsion",
            () -> new Potion(new MobEffectInstance(ModEffects.REPULSION.get(), 3600)));
    public static final RegistryObject<Potion> LONG_REPULSION = POTIONS.register("long_repulsion",
            () -> new Potion("repulsion", new MobEffectInstance(ModEffects.REPULSION.get(), 7200)));

    public static final RegistryObject<Potion> STRONG_REPULSION = POTIONS.register("strong_repulsion",
            () -> new Potion("repulsion", new MobEffectInstance(ModEffects.REPULSION.get(), 1800, 1)));

    public static final RegistryObject<Potion> ENTROPY = POTIONS.register("entropy",
            () -> new Potion(new MobEffectInstance(ModEffects.ENTROPY.get(), 3600)));
    public static final RegistryObject<Potion> STRONG_ENTROPY = POTIONS.register("strong_entropy",
            () -> new Potion("entropy", new MobEffectInstance(ModEffects.ENTROPY.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_ENTROPY = POTIONS.register("long_entropy",
            () -> new Potion("entropy", new MobEffectInstance(ModEffects.ENTROPY.get(), 7200)));

    public static final RegistryObject<Potion> RECALL = POTIONS.register("recall",
            () -> new Potion(new MobEffectInstance(ModEffects.RECALL.get(), 3600)));
    public static final RegistryObject<Potion> LONG_RECALL = POTIONS.register("long_recall",
            () -> new Potion("recall", new MobEffectInstance(ModEffects.RECALL.get(), 7200)));
    /**
     * Uses the strong pattern, 1800 ticks at amplifier 1, under the quick_ prefix.
     */
    public static final RegistryObject<Potion> QUICK_RECALL = POTIONS.register("quick_recall",
            () -> new Potion("recall", new MobEffectInstance(ModEffects.RECALL.get(), 1800, 1)));

    /**
     * Random teleport runs shorter: 1200 ticks is 1 minute, the long form's 3600 is 3 minutes, and
     * the strong form's 600 is 30 seconds at amplifier 1.
     */
    public static final RegistryObject<Potion> RANDOM_TELEPORT = POTIONS.register("random_teleport",
            () -> new Potion(new MobEffectInstance(ModEffects.RANDOM_TELEPORT.get(), 1200, 0)));
    public static final RegistryObject<Potion> LONG_RANDOM_TELEPORT = POTIONS.register("long_random_teleport",
            () -> new Potion("random_teleport", new MobEffectInstance(ModEffects.RANDOM_TELEPORT.get(), 3600, 0)));
    public static final RegistryObject<Potion> STRONG_RANDOM_TELEPORT = POTIONS.register("strong_random_teleport",
            () -> new Potion("random_teleport", new MobEffectInstance(ModEffects.RANDOM_TELEPORT.get(), 600, 1)));

    /**
     * Vanilla effects come straight from MobEffects fields rather than a RegistryObject, so no
     * get() call is made; 600 ticks is 30 seconds, the long form 1 minute and the strong form 15
     * seconds.
     */
    public static final RegistryObject<Potion> WITHER_POTION = POTIONS.register("wither_potion",
        () -> new Potion(new MobEffectInstance(MobEffects.f_19615_, 600, 0)));
        public static final RegistryObject<Potion> LONG_WITHER_POTION = POTIONS.register("long_wither_potion",
        () -> new Potion("wither_potion", new MobEffectInstance(MobEffects.f_19615_, 1200, 0)));
        public static final RegistryObject<Potion> STRONG_WITHER_POTION = POTIONS.register("strong_wither_potion",
        () -> new Potion("wither_potion", new MobEffectInstance(MobEffects.f_19615_, 300, 1)));


        public static final RegistryObject<Potion> HEALTH_BOOST = POTIONS.register("health_boost",
        () -> new Potion(new MobEffectInstance(MobEffects.f_19616_, 2400, 0))); // Duration: 2 mins, Amplifier 0
        public static final RegistryObject<Potion> LONG_HEALTH_BOOST = POTIONS.register("long_health_boost",
        () -> new Potion("health_boost", new MobEffectInstance(MobEffects.f_19616_, 4800, 0))); // Duration: 4 mins, Amplifier 0
        public static final RegistryObject<Potion> STRONG_HEALTH_BOOST = POTIONS.register("strong_health_boost",
        () -> new Potion("health_boost", new MobEffectInstance(MobEffects.f_19616_, 1200, 1))); // Duration: 1 min, Amplifier 1
    
    public static final RegistryObject<Potion> RESISTANCE = POTIONS.register("resistance",
        () -> new Potion(new MobEffectInstance(MobEffects.f_19606_, 3600, 0))); // Duration: 3 mins, Amplifier 0
    public static final RegistryObject<Potion> LONG_RESISTANCE = POTIONS.register("long_resistance",
        () -> new Potion("resistance", new MobEffectInstance(MobEffects.f_19606_, 7200, 0))); // Duration: 6 mins, Amplifier 0
    public static final RegistryObject<Potion> STRONG_RESISTANCE = POTIONS.register("strong_resistance",
        () -> new Potion("resistance", new MobEffectInstance(MobEffects.f_19606_, 1800, 1))); // Duration: 1.5 mins, Amplifier 1
    

/**
 * The long form's 4800 ticks is not a whole multiple of this 1800-tick base, while the strong
 * form's 900 is exactly half of it.
 */
public static final RegistryObject<Potion> TRANSMUTATION = POTIONS.register("transmutation",
    () -> new Potion(new MobEffectInstance(ModEffects.TRANSMUTATION.get(), 1800, 0))); // Duration: 1.5 mins, Amplifier 0
public static final RegistryObject<Potion> LONG_TRANSMUTATION = POTIONS.register("long_transmutation",
    () -> new Potion("transmutation", new MobEffectInstance(ModEffects.TRANSMUTATION.get(), 4800, 0))); // Duration: 4 mins, Amplifier 0
public static final RegistryObject<Potion> STRONG_TRANSMUTATION = POTIONS.register("strong_transmutation",
    () -> new Potion("transmutation", new MobEffectInstance(ModEffects.TRANSMUTATION.get(), 900, 1))); // Duration: 45 secs, Amplifier 1

public static final RegistryObject<Potion> THORNS = POTIONS.register("thorns",
    () -> new Potion(new MobEffectInstance(ModEffects.THORNS.get(), 3600, 0))); // Duration: 3 mins, Amplifier 0
    /**
     * No base name is passed, so the display name falls back to this entry's own id,
     * thorns_strong, rather than sharing thorns; there is no long form.
     */
    public static final RegistryObject<Potion> THORNS_STRONG = POTIONS.register("thorns_strong",
    () -> new Potion(new MobEffectInstance(ModEffects.THORNS.get(), 1800, 1)));

public static final RegistryObject<Potion> VAMPIRISM = POTIONS.register("vampirism",
        () -> new Potion(new MobEffectInstance(ModEffects.VAMPIRISM.get(), 3600, 0))); // Duration: 3 mins, Amplifier 0
/**
 * Named the same way from its own id, vampirism_strong, and likewise without a long form.
 */
public static final RegistryObject<Potion> VAMPIRISM_STRONG = POTIONS.register("vampirism_strong",
        () -> new Potion(new MobEffectInstance(ModEffects.VAMPIRISM.get(), 1800, 1)));
}
