// Stand-in for Forge's PacketDistributor (not the real game): a message's target.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(this, input);
    }

    public record PacketTarget(PacketDistributor<?> distributor, Supplier<?> input) { }
}
