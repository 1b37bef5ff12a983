// Stand-in for Minecraft's Chicken (not the real game): a chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Chicken extends AgeableMob {
    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }
}
