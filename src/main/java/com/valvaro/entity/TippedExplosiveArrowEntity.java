/*
 * Adds a potion cloud to the explosive arrow: after the parent's hit handling explodes the arrow,
 * a small area effect cloud is spawned on the server at the impact point, carrying the effects
 * read from the stored arrow stack.
 */
package com.valvaro.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Explosive arrow that also leaves a short cloud of its stack's potion effects.
 */
public class TippedExplosiveArrowEntity extends ExplosiveArrowEntity {
    private final ItemStack arrowStack;

    public TippedExplosiveArrowEntity(EntityType<? extends TippedExplosiveArrowEntity> type, Level level) {
        super(type, level);
        // This constructor has no source stack and stores the empty stack instead of null.
        this.arrowStack = ItemStack.f_41583_;
    }

    public TippedExplosiveArrowEntity(Level level, LivingEntity shooter, ItemStack arrowStack) {
        super(level, shooter);
        this.arrowStack = arrowStack.m_41777_();
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult); // This triggers the explosion
        spawnEffectCloud();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult); // This triggers the explosion
        spawnEffectCloud();
    }

    private void spawnEffectCloud() {
        if (!this.m_9236_().m_5776_()) {
            AreaEffectCloud cloud = new AreaEffectCloud(
                    this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
            cloud.m_19712_(2.0f);
            cloud.m_19734_(30);
            // From the 2.0 radius and 30 ticks set above this gives -2.0 / 30 ≈ -0.067 per tick,
            // so the radius reaches zero as the duration runs out.
            cloud.m_19738_(-cloud.m_19743_() / cloud.m_19748_());
            
            for (MobEffectInstance instance : PotionUtils.m_43547_(this.arrowStack)) {
                // A new instance is built from each effect rather than reusing the one read from
                // the stack.
                cloud.m_19716_(new MobEffectInstance(instance));
            }
            
            this.m_9236_().m_7967_(cloud);
        }
    }

}
