// Stand-in for Minecraft's Arrow (not the real game): the plain arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public Arrow(Level level, LivingEntity shooter) {
        super(EntityType.ARROW, shooter, level);
    }

    public Arrow(Level level, double x, double y, double z) {
        super(EntityType.ARROW, level);
        m_7678_(x, y, z, 0, 0);
    }
}
