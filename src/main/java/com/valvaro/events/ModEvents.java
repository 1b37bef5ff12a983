/*
 * Hooks for the mod's effects plus a tooltip addition. THORNS returns part of incoming damage to
 * the attacking living entity, and VAMPIRISM heals a living killer. HEARTACHE cancels heal events,
 * and a fixed set of items holding the TRANSMUTATION potion gets a warning line. Each handler
 * reads only its own event and shares no state with the others. The combat handlers return early
 * on the client level.
 */
package com.valvaro.events;

import com.valvaro.registry.ModEffects;
import com.valvaro.registry.ModItems;
import com.valvaro.registry.ModPotions;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "valvaro", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        // Skipping the client level means the reflection is applied only once, by the server's
        // copy of the hit.
        if (victim.m_9236_().m_5776_()) return;

        // Thorns reflects damage back to the attacker
        if (event.getSource().m_7639_() instanceof LivingEntity attacker &&
                victim.m_21023_(ModEffects.THORNS.get())) {
            int amp = victim.m_21124_(ModEffects.THORNS.get()).m_19564_();
            // Amplifier 0 reflects a quarter and any higher amplifier a half: a 10-point hit
            // returns 2.5 at amp 0 and 5 at amp 1 or 2.
            float reflected = event.getAmount() * (amp == 0 ? 0.25f : 0.50f);
            attacker.m_6469_(victim.m_9236_().m_269111_().m_269374_(victim), reflected);
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().m_5776_()) return;

        // Vampirism heals the killer
        if (event.getSource().m_7639_() instanceof LivingEntity attacker &&
                attacker.m_21023_(ModEffects.VAMPIRISM.get())) {
            int amp = attacker.m_21124_(ModEffects.VAMPIRISM.get()).m_19564_();
            // A flat 1 at amp 0 and 3 at any higher amplifier, not scaled by the victim's health
            // or the damage dealt.
            attacker.m_5634_(amp == 0 ? 1.0f : 3.0f);
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Only stacks of these six items are checked; any other item holding TRANSMUTATION gets no
        // warning.
        if (stack.m_41720_() == Items.f_42736_ || stack.m_41720_() == Items.f_42739_ ||
                stack.m_41720_() == Items.f_42589_ || stack.m_41720_() == ModItems.TIPPED_EXPLOSIVE_ARROW.get() ||
                stack.m_41720_() == ModItems.TIPPED_SPECTRAL_ARROW.get() ||
                stack.m_41720_() == Items.f_42738_) {
            if (PotionUtils.m_43579_(stack) == ModPotions.TRANSMUTATION.get()) {
                event.getToolTip().add(Component.m_237115_("valvaro.transmutation.warning")
                        .m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        if (event.getEntity().m_21023_(ModEffects.HEARTACHE.get())) {
            // There is no side check, so any heal event raised on either side is cancelled while
            // HEARTACHE is present.
            event.setCanceled(true);
        }
    }
}
