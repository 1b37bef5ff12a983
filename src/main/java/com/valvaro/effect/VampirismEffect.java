package com.valvaro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Vampirism: the entity heals when it kills (see ModEvents.onLivingDeath).
 */
public class VampirismEffect extends MobEffect {

    public VampirismEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x8A0303);
    }
}
