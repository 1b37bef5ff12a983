// Stand-in for Minecraft's ExperienceOrb (not the real game): an orb's value.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public int f_20770_;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        m_7678_(x, y, z, 0, 0);
        f_20770_ = value;
    }
}
