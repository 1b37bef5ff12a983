// Stand-in for Minecraft's ServerPlayer (not the real game): server, respawn point, teleport.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public BlockPos respawnPosition;
    public float respawnAngle;

    public ServerPlayer(ServerLevel level) {
        super(level);
        f_8924_ = level.server;
    }

    public BlockPos m_8961_() { return respawnPosition; }
    public float m_8962_() { return respawnAngle; }
    /**
     * Always Level.f_46428_ here; Minecraft returns the dimension saved with the respawn point.
     */
    public ResourceKey<Level> m_8963_() { return Level.f_46428_; }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != this.level) {
            this.level.entities.remove(this);
            level.m_7967_(this);
            this.level = level;
        }
        m_7678_(x, y, z, yRot, xRot);
    }
}
