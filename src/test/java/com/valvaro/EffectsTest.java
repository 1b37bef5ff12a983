/*
 * Tests the mod's potion effects by their results on chickens and players in a Game world. A test
 * drinks a potion through Play.drink, then ticks the level or applies damage, healing, a teleport
 * delay or experience pickups. It then compares health, velocity, position or experience with
 * exact values. The helpers push, attackerAfterHitting and pickUp each start their own Game, so
 * every value they return comes from a fresh world.
 */
package com.valvaro;

import static com.valvaro.Play.all;
import static com.valvaro.Play.drink;
import static com.valvaro.Play.place;
import static org.junit.jupiter.api.Assertions.*;

import com.valvaro.registry.ModPotions;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import standin.Game;

class EffectsTest {
    /**
     * The zero vector, expected for entities that must not move.
     */
    private static final Vec3 STILL = new Vec3(0, 0, 0);

    @Test
    void heartacheEmptiesSaturationAndCancelsHealing() {
        Game game = Game.start();
        ServerPlayer player = game.addPlayer();
        Chicken chicken = place(EntityType.f_20555_, game.server, 0, 64, 0);
        player.m_21153_(10);
        chicken.m_21153_(10);
        drink(player, ModPotions.HEARTACHE.get());
        Game.tick(game.server, 1);
        // Only the player drank, so the chicken's heal from 10 to 14 shows that healing works
        // normally. The player's saturation must be emptied and its heal canceled, leaving 10.
        player.m_5634_(4);
        chicken.m_5634_(4);
        assertEquals(0, player.m_36324_().getSaturationLevel());
        assertEquals(10, player.m_21223_());
        assertEquals(14, chicken.m_21223_());
    }

    /** The velocity that one tick of the potion drunk at the origin gives a chicken at (distance, 0, 0). */
    private static Vec3 push(Potion potion, double distance) {
        Game game = Game.start();
        // The drinker sits at the origin and the target on the +x axis, so any push shows up in x
        // alone.
        Chicken drinker = place(EntityType.f_20555_, game.server, 0, 0, 0);
        Chicken target = place(EntityType.f_20555_, game.server, distance, 0, 0);
        drink(drinker, potion);
        Game.tick(game.server, 1);
        // The drinker itself must not be moved by its own effect.
        assertEquals(STILL, drinker.m_20184_());
        return target.m_20184_();
    }

    @Test
    void attractionPullsEntitiesWithinItsRadiusTowardTheDrinker() {
        Game.start();
        // The normal potion pulls at 5 with 0.05 but not at 9. The strong one reaches 9 and pulls
        // harder, at 0.07.
        assertEquals(new Vec3(-0.05, 0, 0), push(ModPotions.ATTRACTION.get(), 5));
        assertEquals(new Vec3(-0.07, 0, 0), push(ModPotions.STRONG_ATTRACTION.get(), 9));
        assertEquals(STILL, push(ModPotions.ATTRACTION.get(), 9));
    }

    @Test
    void repulsionPushesEntitiesWithinItsRadiusAway() {
        Game.start();
        // Repulsion mirrors attraction with the same speeds and opposite sign. The normal potion
        // does not reach 12.
        assertEquals(new Vec3(0.05, 0, 0), push(ModPotions.LONG_REPULSION.get(), 5));
        assertEquals(new Vec3(0.07, 0, 0), push(ModPotions.STRONG_REPULSION.get(), 9));
        assertEquals(STILL, push(ModPotions.REPULSION.get(), 12));
    }

    @Test
    void randomTeleportMovesOnItsFirstTickThenEveryFortyTicks() {
        Game game = Game.start();
        Chicken chicken = place(EntityType.f_20555_, game.server, 0, 64, 0);
        drink(chicken, ModPotions.RANDOM_TELEPORT.get());
        Game.tick(game.server, 1);
        Vec3 first = chicken.m_20182_();
        assertNotEquals(new Vec3(0, 64, 0), first);
        // The delta of 8 means the first jump lands within 8 blocks of the start on both x and z.
        assertEquals(0, Math.max(Math.abs(first.x()), Math.abs(first.z())), 8);
        Game.tick(game.server, 39);
        // The position holds for the next 39 ticks and changes on the 41st tick overall.
        assertEquals(first, chicken.m_20182_());
        Game.tick(game.server, 1);
        assertNotEquals(first, chicken.m_20182_());
    }

    /** The attacker's health after it hits a victim that drank the potion (or nothing) for 8. */
    private static float attackerAfterHitting(Potion victimPotion, Potion attackerPotion) {
        Game game = Game.start();
        Chicken attacker = place(EntityType.f_20555_, game.server, 0, 64, 0);
        Chicken victim = place(EntityType.f_20555_, game.server, 1, 64, 0);
        if (victimPotion != null) drink(victim, victimPotion);
        if (attackerPotion != null) drink(attacker, attackerPotion);
        victim.m_6469_(new DamageSource("mob", attacker), 8);
        // The victim drops from 20 to 12, so the 8 damage is not reduced. The returned attacker
        // health starts from 20.
        assertEquals(12, victim.m_21223_());
        return attacker.m_21223_();
    }

    @Test
    void thornsOfTheVictimReflectsAQuarterOrHalfOfTheDamage() {
        Game.start();
        // Thorns on the victim sends back a quarter of 8 (2, leaving 18). Strong thorns sends back
        // half (4, leaving 16). Thorns on the attacker does nothing.
        assertEquals(18, attackerAfterHitting(ModPotions.THORNS.get(), null));
        assertEquals(16, attackerAfterHitting(ModPotions.THORNS_STRONG.get(), null));
        assertEquals(20, attackerAfterHitting(null, ModPotions.THORNS.get()));
        assertEquals(20, attackerAfterHitting(null, null));
    }

    @Test
    void vampirismHealsTheKiller() {
        Game.start();
        for (Potion potion : List.of(ModPotions.VAMPIRISM.get(), ModPotions.VAMPIRISM_STRONG.get())) {
            Game game = Game.start();
            Chicken killer = place(EntityType.f_20555_, game.server, 0, 64, 0);
            Chicken victim = place(EntityType.f_20555_, game.server, 1, 64, 0);
            drink(killer, potion);
            killer.m_21153_(10);
            // A hit that does not kill gives no healing, and the lethal 30 heals 1 with VAMPIRISM
            // or 3 with VAMPIRISM_STRONG.
            victim.m_6469_(new DamageSource("mob", killer), 5);
            assertEquals(10, killer.m_21223_());
            victim.m_6469_(new DamageSource("mob", killer), 30);
            assertEquals(potion == ModPotions.VAMPIRISM.get() ? 11 : 13, killer.m_21223_());
        }
    }

    @Test
    void entropyLeavesAnExtraOrbAndRaisesTheOrbsAPlayerPicksUp() {
        Game game = Game.start();
        Chicken plain = place(EntityType.f_20555_, game.server, 0, 64, 0);
        Chicken strong = place(EntityType.f_20555_, game.server, 4, 64, 0);
        drink(strong, ModPotions.STRONG_ENTROPY.get());
        plain.m_6469_(game.server.m_269111_().m_269264_(), 100);
        strong.m_6469_(game.server.m_269111_().m_269264_(), 100);
        List<ExperienceOrb> orbs = all(game.server, ExperienceOrb.class);
        // Only the chicken with STRONG_ENTROPY leaves an orb, worth 10 in f_20770_, at its x of 4.
        assertEquals(1, orbs.size());
        assertEquals(10, orbs.get(0).f_20770_);
        assertEquals(4, orbs.get(0).m_20185_());

        // Totals over two pickups of 20, 30 and 40 average 10, 15 and 20 per pickup for no effect,
        // ENTROPY and STRONG_ENTROPY.
        assertEquals(20, pickUp(null));
        assertEquals(30, pickUp(ModPotions.ENTROPY.get()));
        assertEquals(40, pickUp(ModPotions.STRONG_ENTROPY.get()));
    }

    private static int pickUp(Potion potion) {
        Game game = Game.start();
        ServerPlayer player = game.addPlayer();
        if (potion != null) drink(player, potion);
        ExperienceOrb orb = new ExperienceOrb(game.server, 0, 64, 0, 10);
        // The event is posted before each m_6756_ call so that a listener can change f_20770_
        // before it is read.
        for (int count = 0; count < 2; count++) { // an orb of count 2
            MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player, orb));
            player.m_6756_(orb.f_20770_);
        }
        return player.f_36079_;
    }

    @Test
    void recallSendsAPlayerToTheirRespawnPointOrTheWorldSpawnWhenItRunsOut() {
        Game game = Game.start();
        ServerPlayer home = game.addPlayer();
        ServerPlayer homeless = game.addPlayer();
        // One player has its own respawn position and the other has none, so it falls back to the
        // shared spawn.
        home.respawnPosition = new BlockPos(5, 70, -3);
        game.server.sharedSpawn = new BlockPos(-10, 65, 20);
        for (ServerPlayer player : List.of(home, homeless)) {
            player.m_8999_(game.nether, 100, 64, 100, 0, 0);
            drink(player, ModPotions.QUICK_RECALL.get());
        }
        // Both drink QUICK_RECALL in the nether, and at 1799 ticks they have not moved yet.
        Game.tick(game.nether, 1799);
        assertEquals(100, home.m_20185_());
        Game.tick(game.nether, 1);
        // At tick 1800 both land at the centre of their spawn block (x and z + 0.5, y unchanged)
        // and are back in the server level.
        assertEquals(List.of(5.5, 70.0, -2.5), List.of(home.m_20185_(), home.m_20186_(), home.m_20189_()));
        assertEquals(List.of(-9.5, 65.0, 20.5), List.of(homeless.m_20185_(), homeless.m_20186_(), homeless.m_20189_()));
        assertEquals(List.of(game.server, game.server), List.of(home.m_9236_(), homeless.m_9236_()));
    }
}
