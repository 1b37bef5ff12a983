// Stand-in for Minecraft's TagKey (not the real game): a tag and its loaded values.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> VALUES = new HashMap<>();

    public Set<Object> values() {
        return VALUES.computeIfAbsent(this, key -> new HashSet<>());
    }
}
