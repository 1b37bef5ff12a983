// Stand-in for Minecraft's SpectralArrowItem (not the real game): the spectral arrow's item.
package net.minecraft.world.item;

/**
 * Makes a plain Arrow here, not a spectral one.
 */
public class SpectralArrowItem extends ArrowItem {
    public SpectralArrowItem(Item.Properties properties) {
        super(properties);
    }
}
