// Stand-in for Minecraft's Frog (not the real game): a frog.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Frog extends AgeableMob {
    public Frog(EntityType<? extends Frog> type, Level level) {
        super(type, level);
    }
}
