/*
 * Defines the Dabbler's body. createBodyLayer builds a tree with root at the top, holding the
 * torso (which carries both arms and the neck) and the waist (which carries both legs). The
 * constructor then finds those same parts by name in the baked tree. Each frame, the animation
 * method swings the legs and arms from the walk cycle, turns the neck by the look angles and
 * raises the right arm when an item is held. DabblerHeldItemLayer reads the exposed parts to place
 * the item.
 */
package com.valvaro.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.valvaro.entity.Dabbler;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class DabblerModel<T extends Dabbler> extends HierarchicalModel<T> {

    private final ModelPart root, torso, arm_right, arm_left, neck, waist, leg_left, leg_right;

    /**
     * Each name looked up here must match a name used in createBodyLayer, and the arm, neck and
     * leg lookups must go through the same parent they were defined under.
     */
    public DabblerModel(ModelPart root) {
        this.root = root.m_171324_("root");
        this.torso = this.root.m_171324_("torso");
        this.arm_right = torso.m_171324_("arm_right");
        this.arm_left = torso.m_171324_("arm_left");
        this.neck = torso.m_171324_("neck");
        this.waist = this.root.m_171324_("waist");
        this.leg_left = waist.m_171324_("leg_left");
        this.leg_right = waist.m_171324_("leg_right");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Root sits at y 13 and every other part is placed relative to it, so moving root moves
        // the whole body.
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 13.0F, 0.0F));

        PartDefinition torso = root.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -3.0F, 8.0F, 7.0F, 5.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        torso.m_171599_("arm_right", CubeListBuilder.m_171558_().m_171514_(26, 9).m_171481_(-2.0F, -1.0F, -2.0F, 2.0F, 7.0F, 3.0F), PartPose.m_171419_(-4.0F, -3.0F, 0.0F));

        torso.m_171599_("arm_left", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171481_(0.0F, -1.0F, -2.0F, 2.0F, 7.0F, 3.0F), PartPose.m_171419_(4.0F, -3.0F, 0.0F));

        // The neck holds five boxes, each preceded by its own m_171514_ pair. Its pose is relative
        // to the torso, so it turns along with the body.
        torso.m_171599_("neck", CubeListBuilder.m_171558_()
                .m_171514_(0, 20)
                .m_171481_(2.0F, -7.0F, -3.0F, 1.0F, 8.0F, 5.0F)
                .m_171514_(10, 33)
                .m_171481_(-2.0F, -7.0F, 1.0F, 4.0F, 7.0F, 1.0F)
                .m_171514_(20, 34)
                .m_171481_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 1.0F)
                .m_171514_(24, 20)
                .m_171481_(-2.0F, -7.0F, -3.0F, 4.0F, 1.0F, 4.0F)
                .m_171514_(12, 20)
                .m_171481_(-3.0F, -7.0F, -3.0F, 1.0F, 8.0F, 5.0F),
                PartPose.m_171419_(0.0F, -4.0F, -1.0F));

        PartDefinition waist = root.m_171599_("waist", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-4.0F, 0.0F, -1.0F, 8.0F, 3.0F, 5.0F), PartPose.m_171419_(0.0F, 3.0F, -2.0F));

        waist.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171481_(-1.0F, -1.0F, 0.0F, 3.0F, 6.0F, 3.0F), PartPose.m_171419_(1.0F, 3.0F, 0.0F));

        waist.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(24, 25).m_171481_(-2.0F, -1.0F, 0.0F, 3.0F, 6.0F, 3.0F), PartPose.m_171419_(-1.0F, 3.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T dabbler, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.root.m_171331_().forEach(ModelPart::m_233569_);

        // The legs run half a cycle apart (a π offset), and the arms swing at half amplitude, each
        // against its own side's leg. At limbSwing ≈ 2.36, limbSwing * 0.6662 ≈ π/2, which gives
        // leg_left = limbSwingAmount, leg_right = -limbSwingAmount, arm_right = -0.5 * amount and
        // arm_left = +0.5 * amount.
        this.leg_left.f_104203_ = (float) Math.sin(limbSwing * 0.6662F) * limbSwingAmount;
        this.leg_right.f_104203_ = (float) Math.sin((limbSwing * 0.6662F) + Math.PI) * limbSwingAmount;
        this.arm_right.f_104203_ = (float) Math.sin((limbSwing * 0.6662F) + Math.PI) * limbSwingAmount * 0.5F;
        this.arm_left.f_104203_ = (float) Math.sin(limbSwing * 0.6662F) * limbSwingAmount * 0.5F;
        // The look angles arrive in degrees and are converted to radians at three quarters
        // strength. For example, a headPitch of 40 gives 40 * π / 180 * 0.75 ≈ 0.52.
        this.neck.f_104203_ = headPitch * ((float)Math.PI / 180F) * 0.75F;
        this.neck.f_104204_ = netHeadYaw * ((float)Math.PI / 180F) * 0.75F;

        // Arm points forward when holding an item
        if (!dabbler.m_21205_().m_41619_()) {
            // This is set after the gait value, so it replaces the swing entirely: a Dabbler
            // holding an item keeps this arm still while walking.
            arm_right.f_104203_ = -1.2F; // rotate forward
        }
    }


    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Everything is drawn via root, the part all others hang from.
        root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * These getters let DabblerHeldItemLayer apply the root, torso and right-arm transforms, in
     * that order.
     */
    public ModelPart getTorso() {
        return torso;
    }

    public ModelPart getRoot() {
        return root;
    }

    public ModelPart getRightArm() { return arm_right; }
}
