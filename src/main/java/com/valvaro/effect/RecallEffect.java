package com.valvaro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Recall: when it runs out, a player is sent back to their spawn (see RecallEventHandler).
 */
public class RecallEffect extends MobEffect {

    public RecallEffect() {
        super(MobEffectCategory.NEUTRAL, 0x1ABC9C);
    }
}
