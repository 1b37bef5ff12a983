/*
 * A SpectralArrowItem subclass that only forwards its properties.
 */
package com.valvaro.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpectralArrowItem;

public class TippedSpectralArrowItem extends SpectralArrowItem {

    public TippedSpectralArrowItem(Item.Properties properties) {
        super(properties);
    }
}
