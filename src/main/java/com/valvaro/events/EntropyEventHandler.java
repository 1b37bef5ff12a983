/*
 * Two handlers grant extra experience while ENTROPY is present. One spawns a bonus orb where an
 * entity dies, and the other adds experience on top of each orb a player picks up. Both scale with
 * the effect's amplifier.
 */
package com.valvaro.events;

import com.valvaro.registry.ModEffects;

import net.minecraft.world.entity.ExperienceOrb;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntropyEventHandler {

    @SubscribeEvent
    public static void onEntityDeath(LivingDropsEvent event) {
        if (event.getEntity().m_21023_(ModEffects.ENTROPY.get())) {
            int amp = event.getEntity().m_21124_(ModEffects.ENTROPY.get()).m_19564_();
            // Five per level, with amplifier 0 counting as level one: amp 0 gives 5 and amp 2
            // gives 15.
            int bonusXp = 5 + (amp * 5);
            event.getEntity().m_9236_().m_7967_(new ExperienceOrb(
                    event.getEntity().m_9236_(),
                    event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                    bonusXp));
        }
    }

    @SubscribeEvent
    public static void onXpPickup(PlayerXpEvent.PickupXp event) {
        if (event.getEntity().m_21023_(ModEffects.ENTROPY.get())) {
            int amp = event.getEntity().m_21124_(ModEffects.ENTROPY.get()).m_19564_();
            // Boost each pickup of the orb by 50% per effect level
            int bonus = (int)(event.getOrb().f_20770_ * (0.5 + (amp * 0.5)));
            event.getEntity().m_6756_(bonus);
        }
    }
}
