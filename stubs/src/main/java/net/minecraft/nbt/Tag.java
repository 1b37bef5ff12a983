// Stand-in for Minecraft's Tag (not the real game): an NBT value that copies itself.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
