// Stand-in for Minecraft's MobCategory (not the real game): a type's kind.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
