package com.valvaro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Entropy: the entity leaves extra experience when it dies, and a player picks up more from orbs (see EntropyEventHandler).
 */
public class EntropyEffect extends MobEffect {

    public EntropyEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x5E2B97);
    }
}
