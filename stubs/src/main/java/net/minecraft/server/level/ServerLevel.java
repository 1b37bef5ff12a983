// Stand-in for Minecraft's ServerLevel (not the real game): its server and shared spawn.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public BlockPos sharedSpawn = new BlockPos(0, 64, 0);
    public MinecraftServer server;

    public ServerLevel() {
        super(false);
    }

    public BlockPos m_220360_() {
        return sharedSpawn;
    }
}
