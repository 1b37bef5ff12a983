/*
 * When a RECALL effect runs out on a server player, the player is moved to the stored respawn
 * position in the respawn dimension. If no position is stored, the level's fallback is used.
 * Entities that are not server players are ignored.
 */
package com.valvaro.events;

import com.valvaro.registry.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RecallEventHandler {

    @SubscribeEvent
    public static void onEffectExpired(MobEffectEvent.Expired event) {
        if (event.getEffectInstance().m_19544_() == ModEffects.RECALL.get()) {
            if (event.getEntity() instanceof ServerPlayer player) {
                // Teleport to the respawn position in the respawn dimension, or that level's shared spawn if none is set
                ServerLevel respawnLevel = player.f_8924_.m_129880_(player.m_8963_());
                BlockPos spawnPos = player.m_8961_();
                if (spawnPos == null) {
                    spawnPos = respawnLevel.m_220360_();
                }

                // Adding 0.5 to x and z centres the player on the block, while y is used as
                // stored: a spawn at 10, 64, -3 becomes 10.5, 64, -2.5.
                player.m_8999_(respawnLevel,
                        spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, player.m_8962_(), 0.0f);
            }
        }
    }
}
