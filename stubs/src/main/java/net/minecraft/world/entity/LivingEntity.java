// Stand-in for Minecraft's LivingEntity (not the real game): health, hurt, death, effects, hands; Forge's events.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final AttributeSupplier attributes;
    private float health;
    private float lastHurt;
    private int invulnerableTime;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = m_21233_();
    }

    public float m_21223_() { return health; }
    public float m_21233_() { return (float) attributes.getValue(Attributes.f_22276_); }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public void m_21190_(InteractionHand hand) { }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }

    public ResourceLocation m_5743_() {
        ResourceLocation type = ForgeRegistries.ENTITY_TYPES.getKey(m_6095_());
        return new ResourceLocation(type.namespace(), "entities/" + type.path());
    }

    /**
     * Replaces any existing instance and returns true; Minecraft merges with an existing one.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
        activeEffects.put(instance.m_19544_(), instance);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect))) return false;
        return activeEffects.remove(effect) != null;
    }

    public void m_5634_(float amount) {
        LivingHealEvent event = new LivingHealEvent(this, amount);
        if (!MinecraftForge.EVENT_BUS.post(event) && health > 0) m_21153_(health + event.getAmount());
    }

    /**
     * A bigger hit inside the 10-tick window lands in full here; Minecraft subtracts the last hit
     * and applies armor and absorption.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || dead || invulnerableTime > 0 && amount <= lastHurt) return false;
        lastHurt = amount;
        invulnerableTime = 10;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        m_21153_(health - event.getAmount());
        if (health > 0) m_5496_(m_7975_(source), 1, 1);
        else die(source);
        return true;
    }

    /**
     * Loot uses looting 0, no experience drops and the entity is discarded at once; Minecraft
     * drops experience and removes it after its death animation.
     */
    private void die(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        m_5496_(m_5592_(), 1, 1);
        List<ItemEntity> drops = new ArrayList<>();
        captureDrops = drops;
        m_7472_(source, 0, true);
        captureDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) drops.forEach(m_9236_()::m_7967_);
        m_146870_();
    }

    /**
     * Checks only that the feet and head blocks are empty; Minecraft first lowers the target onto
     * solid ground and fails on none, collisions or liquid.
     */
    public boolean m_20984_(double x, double y, double z, boolean broadcast) {
        BlockPos feet = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        if (!m_9236_().isEmptyBlock(feet) || !m_9236_().isEmptyBlock(feet.m_7918_(0, 1, 0))) return false;
        m_7678_(x, y, z, m_146908_(), m_146909_());
        return true;
    }

    @Override
    public void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)) || isRemoved()) return;
        if (invulnerableTime > 0) invulnerableTime--;
        m_8107_();
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (!instance.tick(this)) {
                if (!m_9236_().m_5776_()) MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
                activeEffects.remove(instance.m_19544_(), instance);
            }
        }
    }

    public void m_8107_() {
        if (!m_9236_().m_5776_()) serverAiStep();
    }

    protected void serverAiStep() {
    }

    @Override
    protected void saveData(CompoundTag tag) {
        tag.putDouble("Health", health);
    }

    @Override
    protected void loadData(CompoundTag tag) {
        health = (float) tag.getDouble("Health");
    }
}
