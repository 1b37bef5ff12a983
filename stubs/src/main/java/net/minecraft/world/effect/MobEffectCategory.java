// Stand-in for Minecraft's MobEffectCategory (not the real game): helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
