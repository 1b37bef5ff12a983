/*
 * Turns a main-hand right click on the block Blocks.f_50622_ into opening FletchingTableMenu on
 * the server. NetworkHooks sends the matching screen to the client. Client-side and off-hand calls
 * return early, so one click opens one menu. After opening, the event is cancelled with a SUCCESS
 * result.
 */
package com.valvaro.events;

import com.valvaro.menu.FletchingTableMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(modid = "valvaro")
public class FletchingTableEventHandler {

    @SubscribeEvent
    public static void onBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        // Only handle on server side
        if (event.getLevel().m_5776_()) return;
        // RightClickBlock fires once for each hand, so filtering to MAIN_HAND keeps the menu from
        // being opened twice by one click.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        // Only the block state at the clicked position decides this, whatever item the player is
        // holding.
        if (event.getLevel().m_8055_(event.getPos()).m_60713_(Blocks.f_50622_)) {
            Player player = event.getEntity();

            // Must be a ServerPlayer for NetworkHooks.openScreen
            if (player instanceof ServerPlayer sPlayer) {
                NetworkHooks.openScreen(sPlayer, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237115_("container.valvaro.fletching_table");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
                        // Each open builds a fresh FletchingTableMenu from the window id and the
                        // opening player's inventory, so no menu state is shared between players.
                        return new FletchingTableMenu(id, inv);
                    }
                });

                // Consume the event so the vanilla interaction does not run
                event.setCanceled(true);
                // Once the event is cancelled, this is the result the interaction reports; SUCCESS
                // marks the click as handled.
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }
}
