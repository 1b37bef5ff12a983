package com.valvaro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Thorns: an attacker takes back part of the damage it deals (see ModEvents.onLivingHurt).
 */
public class ThornsEffect extends MobEffect {

    public ThornsEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x556B2F);
    }
}
