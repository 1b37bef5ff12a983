// Stand-in for Minecraft's Tag (not the real game): an NBT value.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
