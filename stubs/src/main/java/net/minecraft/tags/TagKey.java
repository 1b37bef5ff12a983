// Stand-in for Minecraft's TagKey (not the real game): a tag's id and the values loaded into it.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> VALUES = new HashMap<>();

    public Set<Object> values() {
        return VALUES.computeIfAbsent(this, key -> new HashSet<>());
    }
}
