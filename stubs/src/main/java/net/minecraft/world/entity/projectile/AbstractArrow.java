// Stand-in for Minecraft's AbstractArrow (not the real game): an arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<?> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<?> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }
}
