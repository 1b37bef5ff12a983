// Stand-in for Minecraft's EntityRenderer (not the real game): draws an entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Minecraft's render is not abstract and also takes yaw and partial tick.
     */
    public abstract void render(T entity, PoseStack pose, MultiBufferSource buffers, int light);
}
