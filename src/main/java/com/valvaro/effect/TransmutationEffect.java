package com.valvaro.effect;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Transmutation Brew effect.
 * On its last tick: converts the target entity to a passive creature (Frog or baby Chicken)
 * and stores the original type, full NBT, and loot table in its persistent NBT.
 */
public class TransmutationEffect extends MobEffect {

    // Entities that should NOT be transmuted
    private static final Set<EntityType<?>> EXCLUDED = Set.of(
            EntityType.f_20565_,
            EntityType.f_20496_,
            EntityType.f_217015_
    );

    public TransmutationEffect() {
        super(MobEffectCategory.NEUTRAL, 0x00FF88);
    }

    /**
     * EXCLUDED matches the exact EntityType, so any type not listed there is converted if it is a
     * Mob.
     */
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Never hit players
        if (entity instanceof Player) return;
        // Never transmute boss entities
        if (EXCLUDED.contains(entity.m_6095_())) return;
        // Only affect Mobs (has AI, loot table etc.)
        if (!(entity instanceof Mob mob)) return;

        Level level = entity.m_9236_();
        if (level.m_5776_()) return;

        // Capture original NBT
        CompoundTag originalNbt = new CompoundTag();
        // The NBT is captured before anything is changed or removed, so it reflects the mob as it
        // was.
        mob.m_20223_(originalNbt);

        // Roll for conversion type (50/50 Frog vs Chicken)
        LivingEntity replacement;
        if (mob.m_217043_().m_188499_()) {
            Chicken chicken = EntityType.f_20555_.m_20615_(level);
            // If no chicken can be created, the mob is left untouched and nothing is stored.
            if (chicken == null) return;
            // Chicken spawns as a baby
            chicken.m_146762_(-24000);
            replacement = chicken;
        } else {
            Frog frog = EntityType.f_217012_.m_20615_(level);
            // If no frog can be created, the mob is left untouched and nothing is stored.
            if (frog == null) return;
            replacement = frog;
        }

        // Store original data in persistent NBT of replacement
        CompoundTag pData = replacement.getPersistentData();
        // All three values are stored as strings: the registry key, the NBT in text form and the
        // loot table id.
        pData.m_128359_("OriginalEntityType",
                ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).toString());
        pData.m_128359_("OriginalEntityNBT", originalNbt.toString());
        pData.m_128359_("OriginalLootTable",
                mob.m_5743_().toString());
        pData.m_128405_("TransmutationTimer", 1200); // 60 seconds

        // Only position and m_146908_ carry over. The last angle is always 0.
        replacement.m_7678_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
                mob.m_146908_(), 0);
        level.m_7967_(replacement);
        mob.m_146870_();
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Conversion happens once, as the effect runs out, rather than every tick.
        return duration == 1; // apply on last tick
    }

    @Override
    public boolean m_8093_() {
        return false;
    }
}
