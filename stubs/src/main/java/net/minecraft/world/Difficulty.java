// Stand-in for Minecraft's Difficulty (not the real game): the level's difficulty.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, NORMAL }
