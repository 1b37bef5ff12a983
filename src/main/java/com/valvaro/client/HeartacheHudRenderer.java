/*
 * Replaces the player's health hearts on the client while the HEARTACHE effect is active. When the
 * effect is present and neither m_7500_ nor m_5833_ is true, the handler cancels the vanilla
 * health overlay and draws full and half hearts from its own textures. It then reserves the same
 * vertical space the vanilla bar would.
 */
package com.valvaro.client;

import com.valvaro.registry.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "valvaro", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class HeartacheHudRenderer {
    private static final ResourceLocation HEART = new ResourceLocation("valvaro", "textures/gui/heartache_heart.png");
    private static final ResourceLocation HALF_HEART = new ResourceLocation("valvaro", "textures/gui/heartache_half_heart.png");

    @SubscribeEvent
    public static void onRenderHealthBar(RenderGuiOverlayEvent.Pre event) {
        if (event.getOverlay() != VanillaGuiOverlay.PLAYER_HEALTH.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        // There is no local player before a world is joined, so nothing is drawn then.
        if (player == null) return;

        if (!player.m_21023_(ModEffects.HEARTACHE.get())) return;
        if (player.m_7500_() || player.m_5833_()) return;

        // Cancel default heart GUI rendering
        event.setCanceled(true);

        GuiGraphics graphics = event.getGuiGraphics();

        int screenWidth = event.getWindow().m_85445_();
        int screenHeight = event.getWindow().m_85446_();

        // Health is rounded up, so 7.2 becomes 8 and shows four full hearts.
        int health = (int) Math.ceil(player.m_21223_());
        int maxHealth = (int) player.m_21233_();
        // An odd maximum rounds down; 21 gives 10 heart slots.
        int hearts = maxHealth / 2;

        int startX = (screenWidth / 2) - 91;
        int startY = screenHeight - 39;

        for (int i = 0; i < hearts; i++) {
            // There are ten hearts per row at 8 pixels apart, with rows 10 pixels higher. For
            // example, i = 12 lands at column 2, row 1, which is startX + 16 and startY - 10.
            int x = startX + ((i % 10) * 8);
            int y = startY - ((i / 10) * 10);

            int heartHealth = (i + 1) * 2;

            // For i = 3, heartHealth is 8: a health of 8 or more draws a full heart, exactly 7
            // draws a half heart, and anything lower leaves the slot blank, because no empty-heart
            // texture is drawn.
            if (health >= heartHealth) {
                graphics.m_280163_(HEART, x, y, 0, 0, 9, 9, 9, 9);
            } else if (health == heartHealth - 1) {
                graphics.m_280163_(HALF_HEART, x, y, 0, 0, 9, 9, 9, 9);
            }
        }
        // Raise the left HUD column past these hearts, as the default health bar does
        ((ForgeGui) mc.f_91065_).leftHeight += (hearts + 9) / 10 * 10;
    }

}
