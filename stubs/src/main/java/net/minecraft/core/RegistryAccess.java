// Stand-in for Minecraft's RegistryAccess (not the real game): handed to recipes, holds nothing here.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() { };
}
