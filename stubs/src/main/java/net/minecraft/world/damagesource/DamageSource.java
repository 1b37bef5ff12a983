// Stand-in for Minecraft's DamageSource (not the real game): its kind and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    public Entity m_7639_() {
        return entity;
    }

    public String getMsgId() {
        return msgId;
    }
}
