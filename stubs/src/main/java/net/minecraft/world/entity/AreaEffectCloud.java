// Stand-in for Minecraft's AreaEffectCloud (not the real game): radius, duration, effects.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * Nothing ticks here, so the radius never shrinks by radiusPerTick and the cloud never expires.
 */
public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float radius = 3;
    private float radiusPerTick;
    private int duration = 600;

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.AREA_EFFECT_CLOUD, level);
        m_7678_(x, y, z, 0, 0);
    }

    public void m_19712_(float newRadius) { radius = newRadius; }
    public float m_19743_() { return radius; }
    public void m_19734_(int newDuration) { duration = newDuration; }
    public int m_19748_() { return duration; }
    public void m_19738_(float perTick) { radiusPerTick = perTick; }
    public float getRadiusPerTick() { return radiusPerTick; }
    public void m_19716_(MobEffectInstance effect) { effects.add(effect); }
    public List<MobEffectInstance> getEffects() { return effects; }
}
