// Stand-in for Minecraft's ModelPart (not the real game): cubes, children, offset, rotations.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.Stream;

import org.joml.*;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
    public float x, y, z;
    public float f_104203_, f_104204_;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        m_233569_();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /**
     * Rotations reset to zero here, not to the initial pose's rotations as in Minecraft.
     */
    public void m_233569_() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        f_104203_ = f_104204_ = 0;
    }

    public void m_104299_(PoseStack pose) {
        pose.m_85837_(x / 16, y / 16, z / 16);
        if (f_104203_ != 0 || f_104204_ != 0) pose.m_252781_(new Quaternionf().rotationZYX(0, f_104204_, f_104203_));
    }

    /**
     * Records one matrix per cube instead of vertices, with no visibility check, unlike Minecraft.
     */
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        pose.m_85836_();
        m_104299_(pose);
        cubes.forEach(cube -> buffer.cubes.add(new Matrix4f(pose.last())));
        children.values().forEach(child -> child.m_104306_(pose, buffer, light, overlay, red, green, blue, alpha));
        pose.m_85849_();
    }
}
