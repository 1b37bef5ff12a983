// Stand-in for Minecraft's CompoundTag (not the real game): named NBT values as SNBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, Object> implements Tag {
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128365_(String key, Tag value) { put(key, value); }
    public void putDouble(String key, double value) { put(key, value); }
    public boolean m_128441_(String key) { return containsKey(key); }
    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }
    public int m_128451_(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }
    public double getDouble(String key) { return get(key) instanceof Number n ? n.doubleValue() : 0; }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The type argument is ignored; Minecraft gives an empty list when the stored list holds
     * another type.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag l ? l : new ListTag(); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        forEach((key, value) -> copy.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder snbt = new StringBuilder("{");
        forEach((key, value) -> snbt.append(snbt.length() > 1 ? "," : "").append(key).append(':').append(TagParser.write(value)));
        return snbt.append('}').toString();
    }
}
