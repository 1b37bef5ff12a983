// Stand-in for Minecraft's Goal (not the real game): vanilla goals never start here.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public void m_7021_(EnumSet<Flag> flags) { }
    public boolean m_8036_() { return false; }
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() { }
    public void m_8041_() { }

    public enum Flag { MOVE }
}
