/*
 * Declares the mod's status effects in a DeferredRegister under the "valvaro" namespace, with one
 * RegistryObject per effect. Each supplier runs only when Forge fires the registry event for
 * MOB_EFFECTS, which needs MOB_EFFECTS attached to the mod event bus. Until then, get() on these
 * objects fails.
 */
package com.valvaro.registry;

import com.valvaro.effect.AttractionEffect;
import com.valvaro.effect.EntropyEffect;
import com.valvaro.effect.HeartacheEffect;
import com.valvaro.effect.RandomTeleportEffect;
import com.valvaro.effect.RecallEffect;
import com.valvaro.effect.RepulsionEffect;
import com.valvaro.effect.ThornsEffect;
import com.valvaro.effect.TransmutationEffect;
import com.valvaro.effect.VampirismEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    /**
     * Entries are named "valvaro:<name>", e.g. "valvaro:heartache".
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "valvaro");

    /**
     * The constructor references further down work the same as these lambdas; both hand Forge a
     * supplier rather than a built effect.
     */
    public static final RegistryObject<MobEffect> HEARTACHE = MOB_EFFECTS.register("heartache",
            () -> new HeartacheEffect());

    public static final RegistryObject<MobEffect> ATTRACTION = MOB_EFFECTS.register("attraction",
            () -> new AttractionEffect());

    public static final RegistryObject<MobEffect> REPULSION = MOB_EFFECTS.register("repulsion",
            () -> new RepulsionEffect());

    public static final RegistryObject<MobEffect> ENTROPY = MOB_EFFECTS.register("entropy",
            () -> new EntropyEffect());
            
    public static final RegistryObject<MobEffect> RECALL = MOB_EFFECTS.register("recall",
            () -> new RecallEffect());

    public static final RegistryObject<MobEffect> RANDOM_TELEPORT = MOB_EFFECTS.register("random_teleport", 
            RandomTeleportEffect::new);

    public static final RegistryObject<MobEffect> TRANSMUTATION = MOB_EFFECTS.register("transmutation",
            TransmutationEffect::new);

    public static final RegistryObject<MobEffect> THORNS = MOB_EFFECTS.register("thorns",
            ThornsEffect::new);

    public static final RegistryObject<MobEffect> VAMPIRISM = MOB_EFFECTS.register("vampirism",
            VampirismEffect::new);
}
