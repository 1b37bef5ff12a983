// Stand-in for Minecraft's DamageSources (not the real game): the sources the mod makes.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269374_(Entity entity) {
        return new DamageSource("thorns", entity);
    }

    public DamageSource m_269264_() {
        return new DamageSource("generic", null);
    }
}
