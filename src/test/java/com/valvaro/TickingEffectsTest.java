package com.valvaro;

import static com.valvaro.Play.drink;
import static com.valvaro.Play.place;
import static org.junit.jupiter.api.Assertions.*;

import com.valvaro.registry.ModPotions;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.phys.Vec3;
import standin.Game;

class TickingEffectsTest {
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
        player.m_5634_(4);
        chicken.m_5634_(4);
        assertEquals(0, player.m_36324_().getSaturationLevel());
        assertEquals(10, player.m_21223_());
        assertEquals(14, chicken.m_21223_());
    }

    /** The velocity that one tick of the potion drunk at the origin gives a chicken at (distance, 0, 0). */
    private static Vec3 push(Potion potion, double distance) {
        Game game = Game.start();
        Chicken drinker = place(EntityType.f_20555_, game.server, 0, 0, 0);
        Chicken target = place(EntityType.f_20555_, game.server, distance, 0, 0);
        drink(drinker, potion);
        Game.tick(game.server, 1);
        assertEquals(STILL, drinker.m_20184_());
        return target.m_20184_();
    }

    @Test
    void attractionPullsEntitiesWithinItsRadiusTowardTheDrinker() {
        Game.start();
        assertEquals(new Vec3(-0.05, 0, 0), push(ModPotions.ATTRACTION.get(), 5));
        assertEquals(new Vec3(-0.07, 0, 0), push(ModPotions.STRONG_ATTRACTION.get(), 9));
        assertEquals(STILL, push(ModPotions.ATTRACTION.get(), 9));
    }

    @Test
    void repulsionPushesEntitiesWithinItsRadiusAway() {
        Game.start();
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
        assertEquals(0, Math.max(Math.abs(first.x()), Math.abs(first.z())), 8);
        Game.tick(game.server, 39);
        assertEquals(first, chicken.m_20182_());
        Game.tick(game.server, 1);
        assertNotEquals(first, chicken.m_20182_());
    }
}
