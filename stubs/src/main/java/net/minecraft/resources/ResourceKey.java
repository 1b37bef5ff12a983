// Stand-in for Minecraft's ResourceKey (not the real game): the id of a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) { }
