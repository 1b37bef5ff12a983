// Stand-in for Minecraft's Heightmap (not the real game): the kinds of height map.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { MOTION_BLOCKING_NO_LEAVES }
}
