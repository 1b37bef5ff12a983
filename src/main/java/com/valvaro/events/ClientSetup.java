/*
 * Registers client-only pieces on the mod event bus. These are the DABBLER entity renderer, the
 * DABBLER model layer, a TransmutationRenderLayer on each player skin renderer, and the screen
 * factory that pairs the FLETCHING_TABLE menu type with FletchingTableScreen. Each handler is
 * static and runs when Forge fires its event during startup. None of them calls another.
 */
package com.valvaro.events;

import com.valvaro.client.DabblerModel;
import com.valvaro.client.DabblerModelLayer;
import com.valvaro.client.DabblerRenderer;
import com.valvaro.client.TransmutationRenderLayer;
import com.valvaro.menu.FletchingTableMenu;
import com.valvaro.registry.ModEntities;
import com.valvaro.registry.ModMenuTypes;
import com.valvaro.screen.FletchingTableScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "valvaro", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.DABBLER.get(), DabblerRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(DabblerModelLayer.DABBLER, DabblerModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // Both player skin variants get the layer. A variant for which getSkin returns null is
        // skipped, so its absence does not break setup.
        for (String skinName : new String[]{"default", "slim"}) {
            PlayerRenderer playerRenderer = event.getSkin(skinName);
            if (playerRenderer != null) {
                playerRenderer.m_115326_(new TransmutationRenderLayer(playerRenderer));
            }
        }
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread after parallel setup, instead of
        // running it on a mod-loading worker thread.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModMenuTypes.FLETCHING_TABLE.get(),
                    (MenuScreens.ScreenConstructor<FletchingTableMenu, FletchingTableScreen>)
                            (menu, inventory, title) -> new FletchingTableScreen(menu, inventory, title));
        });
    }
}
