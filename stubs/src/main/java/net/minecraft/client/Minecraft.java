// Stand-in for Minecraft's Minecraft (not the real game): the client's player, level, HUD, screen, renderer.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public ClientLevel level;
    public final Gui f_91065_ = new ForgeGui();
    public AbstractContainerScreen<?> screen;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    /**
     * Fixed at 427 by 240 here, whereas Minecraft's window size follows the real game window.
     */
    private final Window window = new Window(427, 240);

    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public Window getWindow() { return window; }
}
