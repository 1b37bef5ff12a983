/*
 * A passive mob whose per-tick server logic shares several counters: a barter slot, a hostility
 * flag with a calm-down count, a throw count and a scared-sound cooldown. Picking up the barter
 * item fills the slot, and 40 ticks later a weighted random reward drops and the slot clears.
 * Damage from a living attacker that is not a creative or spectator player makes it hostile, and
 * it then throws harmful potions at its target every 60 ticks until 600 ticks pass or the target
 * turns creative or spectator. Otherwise it panics near monsters, sometimes throwing at one, and
 * every 600 ticks may throw a beneficial potion at a nearby player.
 */
package com.valvaro.entity;

import com.valvaro.goal.InvestigateBlockGoal;
import com.valvaro.registry.ModItems;
import com.valvaro.registry.ModPotions;
import com.valvaro.registry.ModSounds;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

/**
 * Dabbler — passive potion-throwing mob.
 *
 * BEHAVIOR:
 *  - Scared of monsters (flees + occasionally throws a potion at them)
 *  - Picks up the barter item and drops a weighted barter reward after a short delay
 *  - Occasionally throws a beneficial potion at a nearby player
 *  - If hurt: "Dabbler's Insult" — switches to hostile for 30 seconds before returning
 */
public class Dabbler extends PathfinderMob {

    // Cooldown for barter
    private ItemStack barterInput = ItemStack.f_41583_;
    /**
     * Counts down from BARTER_DURATION while barterInput is non-empty; reaching zero drops the
     * reward.
     */
    private int barterTimer = 0;
    private static final int BARTER_DURATION = 40; // 2 seconds

    // Potion throw cooldown
    private int potionThrowTimer = 0;
    private int calmDownTimer = 0;
    /**
     * Set only by damage from a living attacker that is not a creative or spectator player; it
     * blocks bartering and switches throwing to the 60-tick hostile rhythm.
     */
    private boolean isHostile = false;
    /**
     * Limits the panic sound, and the 10% brave throw tied to it, to once per 80 ticks.
     */
    private int scaredSoundTimer = 0;

    // Potion pool definitions
    private static final List<Potion> BENEFICIAL_POTIONS = List.of(
        Potions.f_43623_, Potions.f_43581_, Potions.f_43587_, Potions.f_43588_,
        Potions.f_43607_, Potions.f_43608_, Potions.f_43603_,
        Potions.f_43604_, Potions.f_43610_, Potions.f_43611_,
        Potions.f_43621_, Potions.f_43622_, Potions.f_43605_, Potions.f_43606_
    );

    private static final List<Potion> HARMFUL_POTIONS = List.of(
        Potions.f_43582_, Potions.f_43583_, Potions.f_43584_, Potions.f_43586_,
        Potions.f_43615_, Potions.f_43617_, Potions.f_43593_,
        ModPotions.RANDOM_TELEPORT.get()
    );

    public Dabbler(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
            .m_22268_(Attributes.f_22276_, 20.0)
            .m_22268_(Attributes.f_22279_, 0.25)
            .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    public boolean m_21531_() { return true; }

    @Override
    protected void m_8099_() {
        // Lower numbers take priority: floating first, then fleeing Monster instances within 8
        // blocks, then wandering, looking around and block investigation.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Monster.class, 8f, 1.3, 1.5));
        f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8f));
        f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Mob.class, 6f));
        // Investigates nearby blocks
        f_21345_.m_25352_(5, new InvestigateBlockGoal(this, 10, 120));
        f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // If hurt -> retaliate
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /**
     * Accepts the barter item only when calm and not already holding one; the pickup handler
     * repeats the same checks.
     */
    @Override
    public boolean m_7243_(ItemStack stack) {
        // Wants to accept the barter item
        return !isHostile && stack.m_150930_(Items.f_42588_) && barterInput.m_41619_();
    }

    /**
     * Takes one barter item from a ground stack, shows it in the main hand, starts the 40-tick
     * countdown and plays the barter sound; any leftover items stay on the ground.
     */
    @Override
    protected void m_7581_(ItemEntity itemEntity) {
        ItemStack stack = itemEntity.m_32055_();

        if (stack.m_150930_(Items.f_42588_) && !isHostile && barterInput.m_41619_()) {
            // Hold the barter item
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42588_));
            barterInput = new ItemStack(Items.f_42588_, 1);
            barterTimer = BARTER_DURATION;
            stack.m_41774_(1);
            // The ground entity is removed only once its stack is used up.
            if (stack.m_41619_()) itemEntity.m_146870_();
            this.m_5496_(ModSounds.DABBLER_BARTER.get(), 1f, 1f);
        }
    }

    /**
     * Plays the ambient sound at half volume with a 10% chance per call, and only while the
     * velocity check exceeds 0.001.
     */
    @Override
    public void m_8032_() {
        // Ambient sound effect — plays occasionally while moving
        if (this.m_20184_().m_165925_() > 0.001 && this.f_19796_.m_188501_() < 0.1F) {
            this.m_5496_(ModSounds.DABBLER_AMBIENT.get(), 0.5f, 1f);
        }
    }

    @Override
    public int m_8100_() { return 9000; }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // All timers and throws advance only on the server.
        if (!this.m_9236_().m_5776_()) {

            // Hostile timer cooldown
            if (isHostile) {
                // 600 ticks of hostility (30 seconds at 20 ticks per second) end it and clear the
                // target.
                calmDownTimer++;
                if (calmDownTimer >= 600) { // 30 seconds
                    isHostile = false;
                    calmDownTimer = 0;
                    this.m_6710_(null);
                }
            }

            // Barter timer
            if (!barterInput.m_41619_()) {
                // With barterTimer set to 40 on pickup, the reward drops on the 40th tick after
                // pickup, and the slot is then cleared so a new barter can begin.
                barterTimer--;
                if (barterTimer <= 0) {
                    // Give barter loot
                    this.m_19983_(rollBarterLoot());
                    this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                    barterInput = ItemStack.f_41583_;
                    this.m_5496_(SoundEvents.f_12019_, 1f, 1f);
                }
            }

            // Scared sound timer
            if (scaredSoundTimer > 0) scaredSoundTimer--;

            // Find nearby monsters — scared behavior
            List<Monster> nearbyMonsters = this.m_9236_().m_45976_(
                Monster.class, this.m_20191_().m_82400_(8.0));

            // The panic sound and the brave-throw roll share the 80-tick cooldown, so there is at
            // most one throw attempt per 80 ticks however many monsters are near.
            if (!nearbyMonsters.isEmpty() && scaredSoundTimer <= 0) {
                // Panic sound
                this.m_5496_(ModSounds.DABBLER_HURT.get(), 1f, 1.4f + this.f_19796_.m_188501_() * 0.3f);
                scaredSoundTimer = 80;

                // 10% chance to be brave and throw a potion at one of them
                if (this.f_19796_.m_188501_() < 0.10F) {
                    // Picks a monster from the box uniformly at random, and the throw uses the
                    // harmful pool.
                    Monster target = nearbyMonsters.get(this.f_19796_.m_188503_(nearbyMonsters.size()));
                    throwPotionAt(target, false);
                }
            }

            // Passive potion throwing (every 30 seconds, randomly)
            potionThrowTimer++;
            // While hostile with a target, the throw count acts as a 60-tick (3 second) attack
            // rhythm; otherwise it paces passive buffs every 600 ticks.
            if (isHostile && this.m_5448_() != null) {
                // If player is in creative or spectator, calm down!
                if (this.m_5448_() instanceof Player p && (p.m_7500_() || p.m_5833_())) {
                    // Matches the damage handler's exemption, so a target who switches to creative
                    // or spectator ends hostility at once.
                    isHostile = false;
                    calmDownTimer = 0;
                    this.m_6710_(null);
                } else if (potionThrowTimer >= 60) {
                    throwPotionAt(this.m_5448_(), false);
                    potionThrowTimer = 0;
                }
            } else if (potionThrowTimer >= 600 && barterInput.m_41619_()) {
                // 40% chance to throw a random buff to nearby players
                if (this.f_19796_.m_188501_() < 0.40F) {
                    throwBeneficialPotionNearby();
                }
                // Reset even when the 40% roll fails, so the next chance is another 600 ticks
                // away; while bartering the count keeps rising, and the chance comes right after
                // the slot clears.
                potionThrowTimer = 0;
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Hostility starts only when super reports the damage as applied and the source's entity
        // is a LivingEntity.
        boolean result = super.m_6469_(source, amount);
        if (result && source.m_7639_() instanceof LivingEntity attacker) {
            // Creative and spectator players can hit it without provoking it.
            if (attacker instanceof Player p && (p.m_7500_() || p.m_5833_())) {
                return result;
            }
            // Dabbler's Insult.
            isHostile = true;
            calmDownTimer = 0;
            // Setting the target here starts the hostile throwing in the tick logic.
            this.m_6710_(attacker);
        }
        return result;
    }

    private void throwPotionAt(LivingEntity target, boolean beneficial) {
        Potion potion;
        if (beneficial) {
            potion = BENEFICIAL_POTIONS.get(this.f_19796_.m_188503_(BENEFICIAL_POTIONS.size()));
        } else {
            potion = rollHarmfulPotion();
        }

        var thrown = new ThrownPotion(
            this.m_9236_(), this);
        // Uses the same base item that lingeringPotion builds on.
        thrown.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), potion));

        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20186_() - this.m_20186_() - 1.1;
        double dz = target.m_20189_() - this.m_20189_();
        // Only horizontal distance feeds the arc: a target 10 blocks away at the same height gives
        // dy = -1.1 + 10 * 0.2 = 0.9, an upward lob.
        double dist = Math.sqrt(dx * dx + dz * dz);
        thrown.m_6686_(dx, dy + dist * 0.2, dz, 0.75f, 8f);

        this.m_9236_().m_7967_(thrown);
        this.m_5496_(SoundEvents.f_12553_, 1f, 0.8f + this.f_19796_.m_188501_() * 0.4f);
    }

    /**
     * Picks a random non-creative, non-spectator player within 8 blocks; if there is none, nothing
     * is thrown, though the caller still resets its count.
     */
    private void throwBeneficialPotionNearby() {
        // Target a random player within 8 blocks
        List<Player> nearbyPlayers = this.m_9236_().m_6443_(Player.class,
            this.m_20191_().m_82400_(8.0), p -> !p.m_7500_() && !p.m_5833_());
        if (nearbyPlayers.isEmpty()) return;
        Player target = nearbyPlayers.get(this.f_19796_.m_188503_(nearbyPlayers.size()));
        throwPotionAt(target, true);
    }

    /**
     * A 10% roll returns the transmutation potion; the other 90% draws uniformly from eight
     * entries, about 11.25% each.
     */
    private Potion rollHarmfulPotion() {
        // 10% Transmutation Potion! Rare.
        if (this.f_19796_.m_188501_() < 0.10F) {
            return ModPotions.TRANSMUTATION.get();
        }

        List<Potion> normal = List.of(
            Potions.f_43582_, Potions.f_43583_, Potions.f_43584_, Potions.f_43586_,
            Potions.f_43615_, Potions.f_43617_, Potions.f_43593_,
            ModPotions.RANDOM_TELEPORT.get()
        );
        return normal.get(this.f_19796_.m_188503_(normal.size()));
    }

    /**
     * Builds a fresh list of 22 weighted suppliers whose weights sum to 6×40 + 8×15 + 8×5 = 400,
     * so each common entry drops 10% of the time, each medium 3.75% and each rare 1.25%.
     */
    private ItemStack rollBarterLoot() {
        // List out all possible barter loot and weights
        var lootList = List.of(
            // -- Common --
            new WeightedLoot(() -> potion(Potions.f_43602_), 40),
            new WeightedLoot(() -> potion(Potions.f_43623_), 40),
            new WeightedLoot(() -> potion(Potions.f_43612_), 40),
            new WeightedLoot(() -> potion(Potions.f_43587_), 40),
            new WeightedLoot(() -> new ItemStack(Items.f_42525_, 4), 40),
            new WeightedLoot(() -> new ItemStack(Items.f_42451_, 4), 40),
            
            // -- Medium --
            new WeightedLoot(() -> splashPotion(Potions.f_43623_), 15),
            new WeightedLoot(() -> new ItemStack(Items.f_42593_, 2), 15),
            new WeightedLoot(() -> new ItemStack(Items.f_42592_), 15),
            new WeightedLoot(() -> new ItemStack(Items.f_42735_), 15),
            new WeightedLoot(() -> potion(ModPotions.RECALL.get()), 15),
            new WeightedLoot(() -> potion(ModPotions.ENTROPY.get()), 15),
            new WeightedLoot(() -> potion(ModPotions.ATTRACTION.get()), 15),
            new WeightedLoot(() -> potion(ModPotions.REPULSION.get()), 15),
            
            // -- Rare --
            new WeightedLoot(() -> lingeringPotion(ModPotions.HEARTACHE.get()), 5),
            new WeightedLoot(() -> lingeringPotion(ModPotions.ATTRACTION.get()), 5),
            new WeightedLoot(() -> lingeringPotion(ModPotions.REPULSION.get()), 5),
            new WeightedLoot(() -> splashPotion(ModPotions.TRANSMUTATION.get()), 5),
            new WeightedLoot(() -> new ItemStack(Items.f_42437_), 5),
            new WeightedLoot(() -> new ItemStack(ModItems.POTION_POUCH.get()), 5),
            new WeightedLoot(() -> new ItemStack(Items.f_42546_, 2), 5),
            new WeightedLoot(() -> new ItemStack(Items.f_42714_), 5)
        );

        // Roll weighted list
        int totalWeight = lootList.stream().mapToInt(WeightedLoot::weight).sum();
        int roll = this.f_19796_.m_188503_(totalWeight);

        int currentWeight = 0;
        for (WeightedLoot item : lootList) {
            currentWeight += item.weight();
            // Cumulative walk: a roll of 245 passes the 240 of the common entries and lands in the
            // first medium entry, which covers 240 to 254.
            if (roll < currentWeight) {
                return item.supplier().get();
            }
        }
        return potion(Potions.f_43602_); // Default
    }

    private record WeightedLoot(Supplier<ItemStack> supplier, int weight) {}

    /**
     * The three helpers differ only in the base item the potion is applied to.
     */
    private static ItemStack potion(Potion p) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), p);
    }

    private static ItemStack splashPotion(Potion p) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42736_), p);
    }

    private static ItemStack lingeringPotion(Potion p) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42739_), p);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.DABBLER_AMBIENT.get();
    }

    /**
     * Every damage source gives the same hurt sound, which the tick logic also reuses as the panic
     * sound near monsters.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.DABBLER_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DABBLER_DEATH.get();
    }

    /**
     * After the standard drops from super, always adds one potion pouch, whatever the looting
     * level or cause of death.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        this.m_19983_(new ItemStack(ModItems.POTION_POUCH.get()));
    }
}
