// Stand-in for Forge's ForgeGui (not the real game): the height of the HUD's left column.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    public int leftHeight = 39;
}
