/*
 * Each active tick, pushes every other living entity inside a box grown by the radius directly
 * away from the affected entity, using the same radius and strength formulas as the attraction
 * effect.
 */
package com.valvaro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RepulsionEffect extends MobEffect {

    public RepulsionEffect() {
        super(MobEffectCategory.NEUTRAL, 0x3498DB);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        double radius = 8.0 + (amplifier * 2.0);
        double strength = 0.05 + (amplifier * 0.02);

        entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(radius))
            .forEach(target -> {
                if (target == entity) return;
                // Offsets point from the affected entity to the target, so adding the normalized
                // vector moves the target away; amplifier 2 gives a 12-block box and a 0.09 push.
                double dx = target.m_20185_() - entity.m_20185_();
                double dy = target.m_20186_() - entity.m_20186_();
                double dz = target.m_20189_() - entity.m_20189_();
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Skipped at zero distance to avoid dividing by zero.
                if (dist > 0) {
                    target.m_20256_(target.m_20184_().m_82520_(
                        dx / dist * strength,
                        dy / dist * strength,
                        dz / dist * strength
                    ));
                }
            });
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
