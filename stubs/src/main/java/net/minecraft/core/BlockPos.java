// Stand-in for Minecraft's BlockPos (not the real game): a block position.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7949_() {
        return this;
    }

    /**
     * Yields fresh records, whereas Minecraft reuses one mutable position across the iteration.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        List<BlockPos> all = new ArrayList<>();
        for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++)
            for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++)
                for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++)
                    all.add(new BlockPos(x, y, z));
        return all;
    }
}
