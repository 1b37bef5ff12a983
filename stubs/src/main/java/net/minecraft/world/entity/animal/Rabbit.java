// Stand-in for Minecraft's Rabbit (not the real game): variant not kept.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Rabbit extends AgeableMob {
    public Rabbit(EntityType<? extends Rabbit> type, Level level) {
        super(type, level);
    }

    public void m_28464_(Variant variant) {
    }

    public enum Variant { BROWN, WHITE, BLACK, WHITE_SPLOTCHED, GOLD, SALT, EVIL }
}
