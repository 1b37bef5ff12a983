// Stand-in for Minecraft's ServerPlayer (not the real game): respawn point and teleport.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public BlockPos respawnPosition;
    public float respawnAngle;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public BlockPos m_8961_() { return respawnPosition; }
    public float m_8962_() { return respawnAngle; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_7678_(x, y, z, yRot, xRot);
    }
}
