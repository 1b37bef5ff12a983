// Stand-in for Minecraft's FloatGoal (not the real game): in the game it swims up in water; here it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }
}
