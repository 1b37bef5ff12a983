// Stand-in for Minecraft's Screen (not the real game): a screen and its title.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final Component title;

    protected Screen(Component title) {
        this.title = title;
    }

    public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
