// Stand-in for Forge's RegistryObject (not the real game): looks its entry up.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;

    RegistryObject(ResourceLocation id, IForgeRegistry<?> registry) {
        this.id = id;
        this.registry = registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looks the id up on every call; Forge's RegistryObject keeps a cached reference instead.
        return Objects.requireNonNull((T) registry.getValue(id), () -> "Registry Object not present: " + id);
    }
}
