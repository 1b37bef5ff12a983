// Stand-in for Forge's SpawnPlacementRegisterEvent (not the real game): registers spawn rules.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Placement type, heightmap and operation go unused, unlike Forge.
        SpawnPlacements.register(entityType, predicate);
    }

    public enum Operation { OR }
}
