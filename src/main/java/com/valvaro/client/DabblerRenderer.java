/*
 * Renders the Dabbler with DabblerModel baked from DabblerModelLayer.DABBLER and one fixed
 * texture, and adds the held-item layer.
 */
package com.valvaro.client;

import com.valvaro.entity.Dabbler;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DabblerRenderer extends MobRenderer<Dabbler, DabblerModel<Dabbler>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("valvaro", "textures/entity/alchemist_texture.png");

    public DabblerRenderer(EntityRendererProvider.Context context) {
        // The 0.3F is the shadow radius passed to MobRenderer.
        super(context, new DabblerModel<>(context.m_174023_(DabblerModelLayer.DABBLER)), 0.3F);
        // The layer gets this renderer as its parent, so its arm transforms come from this same
        // model instance.
        this.m_115326_(new DabblerHeldItemLayer(this, context));

    }

    @Override
    public ResourceLocation m_5478_(Dabbler entity) {
        return TEXTURE;
    }
}
