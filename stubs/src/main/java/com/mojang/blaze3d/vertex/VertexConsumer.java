// Stand-in for Mojang's VertexConsumer (not the real game): records the pose of each cube drawn into it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class VertexConsumer {
    public final List<Matrix4f> cubes = new ArrayList<>();
}
