// Stand-in for Minecraft's MobSpawnType (not the real game): why a mob spawns.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL }
