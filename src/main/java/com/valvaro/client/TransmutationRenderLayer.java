/*
 * Draws the player model a second time with a transmutation texture for players listed in
 * TransmutationSkinManager. The layer looks up the player's m_19879_() in that map, skips unlisted
 * players, and otherwise re-renders the parent PlayerModel in its current pose at full white
 * colour with the mapped texture.
 */
package com.valvaro.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class TransmutationRenderLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public TransmutationRenderLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // This check is what keeps getSkin's fallback index from ever being used here.
        if (!TransmutationSkinManager.hasSkin(player.m_19879_())) return;

        ResourceLocation skin = TransmutationSkinManager.getSkin(player.m_19879_());

        // It reuses the parent model as already posed for this frame, so the second pass lines up
        // with the base player render.
        this.m_117386_().m_7695_(
                poseStack,
                buffer.m_6299_(RenderType.m_110473_(skin)),
                packedLight,
                OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F
        );
    }
}
