/*
 * Holds the layer key that DabblerRenderer uses to bake DabblerModel.
 */
package com.valvaro.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class DabblerModelLayer {
    public static final ModelLayerLocation DABBLER = new ModelLayerLocation(new ResourceLocation("valvaro", "dabbler"), "main");
}
