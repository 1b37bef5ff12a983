/*
 * Draws the Dabbler's main-hand item at its right arm. It replays the root, torso and right-arm
 * transforms of the parent DabblerModel onto the pose stack, adds a fixed offset and rotation, and
 * then hands the stack to the item renderer. Because it uses the model's live parts, the item
 * follows whatever angles DabblerModel set for this frame, including the raised arm while an item
 * is held.
 */
package com.valvaro.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.valvaro.entity.Dabbler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class DabblerHeldItemLayer extends RenderLayer<Dabbler, DabblerModel<Dabbler>> {

    private final EntityRendererProvider.Context context;

    public DabblerHeldItemLayer(RenderLayerParent<Dabbler, DabblerModel<Dabbler>> renderer, EntityRendererProvider.Context context) {
        super(renderer);
        this.context = context;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        Dabbler entity, float limbSwing, float limbSwingAmount, float partialTick,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack heldItem = entity.m_21205_();
        // With an empty hand the method returns before any push, so it never leaves the stack
        // unbalanced.
        if (heldItem.m_41619_()) return;

        poseStack.m_85836_(); // save pose

        // Apply the model's transforms
        this.m_117386_().getRoot().m_104299_(poseStack);
        // Order matters: the arm hangs from the torso, which hangs from root, so applying them
        // parent first puts the item in the arm's space.
        this.m_117386_().getTorso().m_104299_(poseStack);
        this.m_117386_().getRightArm().m_104299_(poseStack);


        // Place it *on* the right arm
        poseStack.m_85837_(-0.1, 0.4, 0.05);

        // Rotate the item to point forward from the arm (like held)
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90F)); // tilt forward

        // Optional: scale
        poseStack.m_85841_(1.0F, 1.0F, 1.0F);

        // The item renders with the right-hand third-person context, the entity's light, the
        // default overlay, the entity's level and its m_19879_() as the last argument.
        Minecraft.m_91087_().m_91291_().m_269128_(
                heldItem,
                ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                packedLight,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                entity.m_9236_(),
                entity.m_19879_()
        );

        poseStack.m_85849_(); // restore pose
    }
}
