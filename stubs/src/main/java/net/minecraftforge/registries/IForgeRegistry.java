// Stand-in for Forge's IForgeRegistry (not the real game): entries by id, both ways.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final String name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public IForgeRegistry(String name) {
        this.name = name;
    }

    public <T extends V> T register(ResourceLocation id, T value) {
        // A duplicate id replaces the old entry here, while Forge rejects it.
        entries.put(id, value);
        keys.put(value, id);
        return value;
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public Map<ResourceLocation, V> getEntries() {
        return entries;
    }

    @Override
    public String toString() {
        return name;
    }
}
