// Stand-in for Minecraft's Mob (not the real game): goals, target, navigation, loot, sounds.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private LivingEntity target;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22277_, 16);
    }

    protected void m_8099_() { }
    public boolean m_21531_() { return false; }
    public boolean m_7243_(ItemStack stack) { return false; }
    protected void m_7581_(ItemEntity itemEntity) { }
    public int m_8100_() { return 80; }
    protected SoundEvent m_7515_() { return null; }
    /**
     * A null sound is still played, while Minecraft skips it.
     */
    public void m_8032_() { m_5496_(m_7515_(), 1, 1); }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity newTarget) { target = newTarget; }
    public PathNavigation m_21573_() { return navigation; }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_9236_().m_5776_() || !m_21531_()) return;
        // Pickup skips the pickup-delay, alive and mob-griefing checks that Minecraft makes.
        for (ItemEntity item : m_9236_().m_45976_(ItemEntity.class, m_20191_().m_82400_(1))) {
            if (!item.isRemoved() && !item.m_32055_().m_41619_() && m_7243_(item.m_32055_())) m_7581_(item);
        }
    }

    @Override
    protected void serverAiStep() {
        f_21346_.tick();
        f_21345_.tick();
        // Ambient sounds roll here rather than in baseTick, and navigation never ticks, unlike
        // Minecraft.
        if (f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -m_8100_();
            m_8032_();
        }
    }
}
