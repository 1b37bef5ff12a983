// Stand-in for Minecraft's DamageSource (not the real game): the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) {
        this.entity = entity;
    }

    public Entity m_7639_() {
        return entity;
    }
}
