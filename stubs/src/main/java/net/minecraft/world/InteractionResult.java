// Stand-in for Minecraft's InteractionResult (not the real game): how a use went.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS }
