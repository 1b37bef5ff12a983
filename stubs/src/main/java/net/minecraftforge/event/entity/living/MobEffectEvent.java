// Stand-in for Forge's MobEffectEvent (not the real game): an effect added, removed or run out.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;

    public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
        super(entity);
        this.effectInstance = effectInstance;
    }

    public MobEffectInstance getEffectInstance() {
        return effectInstance;
    }

    /**
     * The game's Added event also carries the replaced instance and the source entity; this one
     * has neither.
     */
    public static class Added extends MobEffectEvent {
        public Added(LivingEntity entity, MobEffectInstance effectInstance) {
            super(entity, effectInstance);
        }
    }

    public static class Expired extends MobEffectEvent {
        public Expired(LivingEntity entity, MobEffectInstance effectInstance) {
            super(entity, effectInstance);
        }
    }

    public static class Remove extends MobEffectEvent {
        private final MobEffect effect;

        public Remove(LivingEntity entity, MobEffect effect) {
            super(entity, entity.m_21124_(effect));
            this.effect = effect;
        }

        public MobEffect getEffect() {
            return effect;
        }
    }
}
