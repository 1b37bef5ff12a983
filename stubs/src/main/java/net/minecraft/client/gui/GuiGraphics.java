// Stand-in for Minecraft's GuiGraphics (not the real game): records what is drawn.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * Records only the texture and position; Minecraft draws the given region.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(new Drawn(texture, x, y));
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        drawn.add(new Drawn(stack, x, y));
    }

    public record Drawn(Object what, int x, int y) { }
}
