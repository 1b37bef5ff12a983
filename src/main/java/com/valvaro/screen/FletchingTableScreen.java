/*
 * Client screen for FletchingTableMenu that draws only its background, the valvaro fletching_table
 * texture, and leaves slot contents to the inherited render.
 */
package com.valvaro.screen;

import com.valvaro.menu.FletchingTableMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FletchingTableScreen extends AbstractContainerScreen<FletchingTableMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("valvaro", "textures/gui/fletching_table.png");

    public FletchingTableScreen(FletchingTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies the top-left f_97726_ by f_97727_ region of the 256 by 256 sheet to the screen
        // corner (f_97735_, f_97736_).
        graphics.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, 256, 256);
    }
}
