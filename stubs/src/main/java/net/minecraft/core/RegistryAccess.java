// Stand-in for Minecraft's RegistryAccess (not the real game): holds nothing here.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() { };
}
