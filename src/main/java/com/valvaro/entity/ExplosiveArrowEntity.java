/*
 * An arrow that, on hitting a block or an entity, first runs the normal arrow hit handling and
 * then, on the server only, creates a 1.5-strength explosion at its position that breaks no
 * blocks, and removes itself.
 */
package com.valvaro.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Arrow that explodes on impact without destroying blocks.
 */
public class ExplosiveArrowEntity extends Arrow {
    public ExplosiveArrowEntity(Level level, LivingEntity shooter) {
        super(level, shooter);
    }

    public ExplosiveArrowEntity(EntityType<? extends ExplosiveArrowEntity> type, Level level) {
        super(type, level);
    }

    public ExplosiveArrowEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // Super runs first so the usual hit handling completes before the explosion and removal.
        super.m_8060_(hitResult);
        explode();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        explode();
    }

    private void explode() {
        // On the client nothing happens here, so the explosion and removal come only from the
        // server.
        if (!this.m_9236_().m_5776_()) {
            // Spawns a small explosion that doesn't destroy blocks
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.5f, Level.ExplosionInteraction.NONE);
            this.m_146870_();
        }
    }
}
