/*
 * While the effect lasts, each time the duration check passes it tries up to 16 random
 * destinations around the entity and stops at the first one for which the teleport call returns
 * true.
 */
package com.valvaro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RandomTeleportEffect extends MobEffect {

    public RandomTeleportEffect() {
        super(MobEffectCategory.HARMFUL, 0xAA44CC);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Horizontal offsets span ±range and vertical offsets ±range/2, so amplifier 0 gives ±8
        // blocks across and ±4 up or down.
        double range = 8.0 + (amplifier * 4.0);
        for (int i = 0; i < 16; i++) {
            double x = entity.m_20185_() + (entity.m_217043_().m_188500_() - 0.5) * 2.0 * range;
            double y = entity.m_20186_() + (entity.m_217043_().m_188500_() - 0.5) * range;
            double z = entity.m_20189_() + (entity.m_217043_().m_188500_() - 0.5) * 2.0 * range;

            if (entity.m_20984_(x, y, z, true)) {
                return;
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration % 40 == 0; // teleport every 2 seconds
    }
}
