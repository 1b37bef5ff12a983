// Stand-in for Minecraft's HurtByTargetGoal (not the real game): in the game it targets the attacker; here it never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(PathfinderMob mob) {
    }
}
