// Stand-in for Minecraft's ListTag (not the real game): an NBT list as SNBT.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Object> implements Tag {
    /**
     * An out-of-range index throws here; Minecraft returns an empty compound.
     */
    public CompoundTag m_128728_(int index) {
        return get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(value -> copy.add(value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public String toString() {
        StringJoiner snbt = new StringJoiner(",", "[", "]");
        forEach(value -> snbt.add(TagParser.write(value)));
        return snbt.toString();
    }
}
