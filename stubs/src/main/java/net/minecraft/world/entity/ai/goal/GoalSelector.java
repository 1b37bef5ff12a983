// Stand-in for Minecraft's GoalSelector (not the real game): starts and stops its goals.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        // Priority is ignored, while Minecraft uses it to settle flag conflicts.
        goals.add(goal);
    }

    public void tick() {
        for (Goal goal : goals) {
            if (running.contains(goal)) {
                if (!goal.m_8045_()) {
                    goal.m_8041_();
                    running.remove(goal);
                }
            } else if (goal.m_8036_()) {
                goal.m_8056_();
                running.add(goal);
            }
        }
    }
}
