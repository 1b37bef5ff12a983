// Stand-in for Minecraft's ServerLevelAccessor (not the real game): what a spawn rule asks of the level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor {
    boolean m_45527_(BlockPos pos);

    Difficulty m_46791_();
}
