// Stand-in for Minecraft's MobCategory (not the real game): what kind of entity a type makes.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
