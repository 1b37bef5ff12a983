// Stand-in for Minecraft's ItemRenderer (not the real game): records what it draws.
package net.minecraft.client.renderer.entity;

import java.util.*;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public final List<Rendered> rendered = new ArrayList<>();

    /**
     * Records empty stacks too and draws nothing; Minecraft skips empty stacks.
     */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
            MultiBufferSource buffers, Level level, int seed) {
        rendered.add(new Rendered(stack, context, new Matrix4f(pose.last())));
    }

    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose) { }
}
