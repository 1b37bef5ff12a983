// Stand-in for Minecraft's LivingEntityRenderer (not the real game): draws its model and layers.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();
    protected M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return model;
    }

    /**
     * Uses zero animation inputs and full color; Minecraft also applies body rotation, scale, limb
     * swing, hurt tint and invisibility.
     */
    @Override
    public void render(T entity, PoseStack pose, MultiBufferSource buffers, int light) {
        model.m_6973_(entity, 0, 0, 0, 0, 0);
        model.m_7695_(pose, buffers.m_6299_(RenderType.m_110473_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(pose, buffers, light, entity, 0, 0, 0, 0, 0, 0);
    }
}
