// Stand-in for Minecraft's MultiBufferSource (not the real game): a recording buffer per render type.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
    public final Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();

    public VertexConsumer m_6299_(RenderType type) {
        return buffers.computeIfAbsent(type, key -> new VertexConsumer());
    }
}
