// Stand-in for Mojang's VertexConsumer (not the real game): records each cube drawn.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.Matrix4f;

public class VertexConsumer {
    public final List<Matrix4f> cubes = new ArrayList<>();
}
