// Stand-in for Minecraft's AgeableMob (not the real game): age; below 0 a baby.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public void m_146762_(int newAge) {
        age = newAge;
    }

    public boolean isBaby() {
        return age < 0;
    }
}
