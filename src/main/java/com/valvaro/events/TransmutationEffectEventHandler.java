/*
 * Drives TRANSMUTATION in two ways. For a server player, a random disguise id is sent to the
 * player and its trackers, and an invisibility effect is added. When the effect expires or is
 * removed, id -1 is sent and invisibility is stripped. Any other living entity outside EXCLUDED is
 * swapped for a random replacement, which carries the original type id, its saved NBT and a
 * countdown in persistent data. onLivingTick counts the countdown down and respawns the original
 * from that data. onLivingDrops creates and kills a copy of the original type wherever an entity
 * holding the type key drops loot.
 */
package com.valvaro.events;

import com.valvaro.network.SyncTransmutationPacket;
import com.valvaro.registry.ModEffects;
import com.valvaro.registry.ModNetwork;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "valvaro")
public class TransmutationEffectEventHandler {

    /**
     * These types are never transmuted. The set includes all four replacement types created below,
     * so a replacement cannot be transmuted again.
     */
    private static final Set<EntityType<?>> EXCLUDED = Set.of(
        EntityType.f_20565_, EntityType.f_20496_, EntityType.f_20555_, EntityType.f_20556_,
        EntityType.f_217012_, EntityType.f_20517_
    );

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) return;

        CompoundTag tag = entity.getPersistentData();
        // The key is written by onEffectAdded; entities without it keep their normal drops
        // untouched.
        if (!tag.m_128441_("OriginalEntityType")) return;

        // Look up the original entity type by its id
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("OriginalEntityType")));

        if (type == null) return;

        // Create the original entity and kill it in place
        Entity originalEntity = type.m_20615_(entity.m_9236_());
        // A null from creation, or a type that is not living, fails this check and nothing further
        // happens.
        if (originalEntity instanceof LivingEntity livingOriginal) {
            // Position the clone exactly where the animal is
            livingOriginal.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0F);
            livingOriginal.m_21153_(1.0F);
            // Float.MAX_VALUE damage exceeds any finite health, so the copy dies where the dying
            // entity stood.
            livingOriginal.m_6469_(entity.m_9236_().m_269111_().m_269264_(), Float.MAX_VALUE);
        }
    }

    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        LivingEntity entity = event.getEntity();

        if (event.getEffectInstance().m_19544_() != ModEffects.TRANSMUTATION.get()) return;

        if (entity instanceof ServerPlayer player) {
            // Pick a random disguise
            int disguiseId = player.m_217043_().m_188503_(20) + 1;

            // Send the sync packet with the player's entity id
            ModNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new SyncTransmutationPacket(player.m_19879_(), disguiseId));

            // Give invisibility for the duration of the disguise
            player.m_7292_(new MobEffectInstance(MobEffects.f_19609_,
                event.getEffectInstance().m_19557_(), 0, true, false, false));

        } else {
            // Non-server players stop here, and the next check skips entities in a client level.
            if (entity instanceof Player) return;
            if (entity.m_9236_().m_5776_()) return;
            if (EXCLUDED.contains(entity.m_6095_())) return;

            // Save the entity's data so it can be restored later
            CompoundTag compound = new CompoundTag();
            // The snapshot is taken before the replacement exists. It is stored below as SNBT text
            // and parsed back when the countdown ends.
            entity.m_20223_(compound);

            // Pick a random replacement creature
            Entity newEntity;
            // Cases 0, 1 and 2 pick fixed types, and every other value takes the rabbit branch. A
            // null from creation returns with the original entity left in place.
            switch (entity.m_217043_().m_188503_(4)) {
                case 0 -> {
                    var chicken = EntityType.f_20555_.m_20615_(entity.m_9236_());
                    if(chicken == null) return;
                    chicken.m_146762_(-24000);
                    newEntity = chicken;
                }
                case 1 -> {
                    var frog = EntityType.f_217012_.m_20615_(entity.m_9236_());
                    if(frog == null) return;
                    newEntity = frog;
                }
                case 2 -> {
                    var cod = EntityType.f_20556_.m_20615_(entity.m_9236_());
                    if(cod == null) return;
                    newEntity = cod;
                }
                default -> {
                    var rabbit = EntityType.f_20517_.m_20615_(entity.m_9236_());
                    if(rabbit == null) return;
                    // Randomize variant
                    var variants = Rabbit.Variant.values();
                    rabbit.m_28464_(variants[entity.m_217043_().m_188503_(variants.length)]);
                    // Killer rabbit secret (2% chance)
                    if (entity.m_217043_().m_188501_() < 0.02f) {
                        rabbit.m_28464_(Rabbit.Variant.EVIL);
                    }
                    newEntity = rabbit;
                }
            }

            newEntity.getPersistentData().m_128359_("OriginalEntityType", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString());
            entity.getPersistentData().m_128359_("OriginalEntityType", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString());
            newEntity.getPersistentData().m_128359_("OriginalEntityNBT", compound.toString());
            // The countdown starts at the effect's duration and onLivingTick lowers it once per
            // tick. A value of 200 restores the original after 200 ticks, and a value of 0 or less
            // restores it on the first tick.
            newEntity.getPersistentData().m_128405_("TransmutationTimer", event.getEffectInstance().m_19557_());

            newEntity.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0F);
            entity.m_9236_().m_7967_(newEntity);
            entity.m_146870_();
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) return;

        CompoundTag tag = entity.getPersistentData();
        // Only replacements made by onEffectAdded carry the timer; every other living entity exits
        // here on each tick.
        if (!tag.m_128441_("TransmutationTimer")) return;

        int timer = tag.m_128451_("TransmutationTimer");
        timer -= 1;

        // A stored value of 1 becomes 0 on the next tick and falls through to the restore.
        if (timer > 0) {
            tag.m_128405_("TransmutationTimer", timer);
            return;
        }

        // Timer expired: Restore original form
        // Look up the EntityType by its id
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("OriginalEntityType")));
        // For an unknown type id the replacement is dropped, with nothing spawned back.
        if (type == null) {
            entity.m_146870_();
            return;
        }

        Entity original = type.m_20615_(entity.m_9236_());
        if (original == null) {
            entity.m_146870_();
            return;
        }

        try {
            // Parsing and loading share one try, so a failure in either leaves the freshly created
            // entity with default data.
            original.m_20258_(TagParser.m_129359_(tag.m_128461_("OriginalEntityNBT")));
        } catch (Exception e) {
            // Keep the fresh entity if the saved data cannot be loaded
        }
        // The original is placed where the replacement is now, so any movement while transmuted
        // carries over.
        original.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), 0F);

        if (original instanceof LivingEntity livingOriginal) {
            // This runs after loading, so the value set here wins over any health read from the
            // saved tag.
            livingOriginal.m_21153_(livingOriginal.m_21233_());
        }

        entity.m_9236_().m_7967_(original);
        entity.m_146870_();
    }

    @SubscribeEvent
    public static void onEffectExpired(MobEffectEvent.Expired event) {
        if (event.getEffectInstance().m_19544_() != ModEffects.TRANSMUTATION.get()) return;

        if (event.getEntity() instanceof ServerPlayer player) {
            // Tell the clients to stop rendering the disguise
            ModNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new SyncTransmutationPacket(player.m_19879_(), -1));

            // Strip the Transmutation-applied invisibility
            player.m_21195_(MobEffects.f_19609_);
        }
    }

    @SubscribeEvent
    public static void onEffectRemoved(MobEffectEvent.Remove event) {
        // Remove is a separate event from Expired above; both paths send -1 and strip the
        // invisibility.
        if (event.getEffect() != ModEffects.TRANSMUTATION.get()) return;

        if (event.getEntity() instanceof ServerPlayer player) {
            ModNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new SyncTransmutationPacket(player.m_19879_(), -1));

            // Strip the Transmutation-applied invisibility
            player.m_21195_(MobEffects.f_19609_);
        }
    }

}
