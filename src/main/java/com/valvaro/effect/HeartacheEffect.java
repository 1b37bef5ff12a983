package com.valvaro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Heartache: keeps a player's saturation at zero every tick while active.
 */
public class HeartacheEffect extends MobEffect {

    public HeartacheEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B0000);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Only players are changed. Other living entities under this effect are ignored.
        if (entity instanceof Player player) {
            // Lock saturation to 0
            player.m_36324_().m_150378_(0f);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Always true, so saturation is forced back to zero on every check, not just once.
        return true;
    }
}
