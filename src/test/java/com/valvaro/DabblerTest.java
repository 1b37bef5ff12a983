/*
 * Tests the Dabbler mob on the server level: where it may spawn and its base attributes,
 * bartering, fear of monsters, revenge on attackers, gifts to survival players, drops and sounds,
 * and walks to blocks. Each test places one at (0, 64, 0), advances time with Game.tick and then
 * reads what the level recorded, such as sounds, item entities and thrown potions, or the
 * Dabbler's target and navigation. Throws that depend on chance are checked as counts within a
 * range rather than exact numbers. The helpers thrown and harmfulThrown check every thrown
 * potion's kind and direction before counting them.
 */
package com.valvaro;

import static com.valvaro.Play.all;
import static com.valvaro.Play.json;
import static com.valvaro.Play.place;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.valvaro.entity.Dabbler;
import com.valvaro.registry.ModEntities;
import com.valvaro.registry.ModItems;
import com.valvaro.registry.ModPotions;
import com.valvaro.registry.ModSounds;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

class DabblerTest {
    static class Zombie extends Monster {
        Zombie(EntityType<? extends Monster> type, Level level) {
            super(type, level);
        }
    }

    private static Dabbler dabbler(Game game) {
        return place(ModEntities.DABBLER.get(), game.server, 0, 64, 0);
    }

    /**
     * Counts every recorded play of the sound in the level, from any source and at any pitch.
     */
    private static long played(Level level, SoundEvent sound) {
        return level.sounds.stream().filter(played -> played.sound() == sound).count();
    }

    /** The thrown potions; each is lingering, one of the given potions, and flies toward +x or -x as given. */
    private static int thrown(Level level, int direction, Potion... potions) {
        // The direction is compared with the sign of the x velocity, so a throw with no x motion
        // gives 0 and fails for either expected direction.
        List<ThrownPotion> thrown = all(level, ThrownPotion.class);
        for (ThrownPotion potion : thrown) {
            assertTrue(potion.getItem().m_150930_(Items.f_42739_) && List.of(potions).contains(PotionUtils.m_43579_(potion.getItem())));
            assertEquals(direction, Math.signum(potion.m_20184_().x()));
        }
        return thrown.size();
    }

    private static int harmfulThrown(Level level, int direction) {
        // Accepts seven vanilla potions plus the mod's RANDOM_TELEPORT and TRANSMUTATION; any
        // other potion fails the check.
        return thrown(level, direction, Potions.f_43582_, Potions.f_43583_, Potions.f_43584_, Potions.f_43586_, Potions.f_43615_, Potions.f_43617_,
                Potions.f_43593_, ModPotions.RANDOM_TELEPORT.get(), ModPotions.TRANSMUTATION.get());
    }

    @Test
    void itSpawnsOnTheGroundUnderCoverBelowY32ExceptOnPeaceful() {
        Game game = Game.start();
        EntityType<Dabbler> type = ModEntities.DABBLER.get();
        // Checks the type's registered spawn rules at a position, passing null for the random
        // source.
        Predicate<BlockPos> spawns = pos -> SpawnPlacements.checkSpawnRules(type, game.server, MobSpawnType.NATURAL, pos, null);
        // The block at y 50 covers (0, 20, 0) but not the column at x 1. The position at y 40 is
        // also under it, so that case fails only on height.
        game.server.setBlock(new BlockPos(0, 50, 0), Blocks.f_50256_.defaultBlockState());
        assertTrue(spawns.test(new BlockPos(0, 20, 0)));
        assertFalse(spawns.test(new BlockPos(1, 20, 0)));
        assertFalse(spawns.test(new BlockPos(0, 40, 0)));
        game.server.difficulty = Difficulty.PEACEFUL;
        assertFalse(spawns.test(new BlockPos(0, 20, 0)));

        JsonObject modifier = json("/data/valvaro/forge/biome_modifier/add_dabbler.json");
        // The modifier's type and biome selector are joined with a space so one comparison checks
        // both.
        assertEquals("forge:add_spawns #minecraft:is_overworld", modifier.get("type").getAsString() + " " + modifier.get("biomes").getAsString());
        assertSame(type, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(modifier.getAsJsonObject("spawners").get("type").getAsString())));
        AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
        // The three default attributes must be 20.0, 0.25 and 16.0, in the order the attributes
        // are read.
        assertEquals(List.of(20.0, 0.25, 16.0),
                List.of(attributes.getValue(Attributes.f_22276_), attributes.getValue(Attributes.f_22279_), attributes.getValue(Attributes.f_22277_)));
    }

    @Test
    void itBartersOneNetherWartForARewardFortyTicksLater() {
        Game game = Game.start();
        Dabbler dabbler = dabbler(game);
        // The stack of 2 and the single item are placed half a block on either side of the
        // Dabbler.
        ItemEntity warts = new ItemEntity(game.server, 0.5, 64, 0, new ItemStack(Items.f_42588_, 2));
        ItemEntity gunpowder = new ItemEntity(game.server, -0.5, 64, 0, new ItemStack(Items.f_42403_));
        game.server.m_7967_(warts);
        game.server.m_7967_(gunpowder);
        // At tick 39 it holds one of the barter items and the barter sound has played once. No new
        // entity has appeared, and the stack of 2 is down to 1, so only one item is taken. The
        // other item is ignored.
        Game.tick(game.server, 39);
        assertTrue(dabbler.m_21205_().m_150930_(Items.f_42588_));
        assertEquals(1, played(game.server, ModSounds.DABBLER_BARTER.get()));
        assertEquals(List.of(warts, gunpowder), all(game.server, ItemEntity.class));
        assertEquals(1, warts.m_32055_().m_41613_());
        // At tick 40 the hand empties, a third item entity appears as the reward, and
        // SoundEvents.f_12019_ plays once.
        Game.tick(game.server, 1);
        assertTrue(dabbler.m_21205_().m_41619_());
        assertEquals(3, all(game.server, ItemEntity.class).size());
        assertEquals(1, played(game.server, SoundEvents.f_12019_));
    }

    @Test
    void aMonsterNearbyScaresItAndSometimesItThrowsAHarmfulPotionAtIt() {
        Game game = Game.start();
        dabbler(game);
        place(EntityType.Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("zombie"), game.server, 5, 64, 0);
        Game.tick(game.server, 80);
        // A fearful cry at pitch 1.4 or higher plays within 80 ticks, and another hurt sound
        // follows on the next tick.
        assertEquals(1, game.server.sounds.stream().filter(sound -> sound.sound() == ModSounds.DABBLER_HURT.get() && sound.pitch() >= 1.4f).count());
        Game.tick(game.server, 1);
        assertEquals(2, played(game.server, ModSounds.DABBLER_HURT.get()));
        // Two scares by tick 81 plus one per 80 ticks over 150 periods gives the 152 in the
        // message. Between 1 and 59 harmful throws, all toward +x where the monster is, means a
        // throw follows some scares but well under half.
        Game.tick(game.server, 80 * 150);
        int count = harmfulThrown(game.server, 1);
        assertTrue(count > 0 && count < 60, count + " throws in 152 scares");
    }

    @Test
    void anInsultMakesItThrowHarmfulPotionsAtTheAttackerUntilItCalmsDown() {
        Game game = Game.start();
        Dabbler dabbler = dabbler(game);
        ServerPlayer player = game.addPlayer();
        player.m_7678_(-4, 64, 0, 0, 0);
        player.creative = true;
        // A hit from a creative player sets no target, but the same source in survival does.
        dabbler.m_6469_(new DamageSource("player", player), 1);
        assertNull(dabbler.m_5448_());
        player.creative = false;
        dabbler.m_6469_(new DamageSource("player", player), 2);
        assertSame(player, dabbler.m_5448_());
        Game.tick(game.server, 599);
        // The player stands at x -4, so every throw must fly toward -x, and 9 land within 599
        // ticks.
        assertEquals(9, harmfulThrown(game.server, -1));
        // On tick 600 the target is dropped.
        Game.tick(game.server, 1);
        assertNull(dabbler.m_5448_());

        dabbler.m_6469_(new DamageSource("player", player), 3);
        // A new hit sets the target again, but the attacker turning spectator clears it within one
        // tick.
        player.spectator = true;
        Game.tick(game.server, 1);
        assertNull(dabbler.m_5448_());
    }

    @Test
    void whenCalmItSometimesThrowsABeneficialPotionAtAPlayerInSurvival() {
        Game game = Game.start();
        dabbler(game);
        game.addPlayer().m_7678_(4, 64, 0, 0, 0);
        ServerPlayer creative = game.addPlayer();
        creative.m_7678_(-4, 64, 0, 0, 0);
        creative.creative = true;
        // 12000 ticks give the 20 tries named in the message. Every throw must go toward +x and be
        // one of the listed beneficial potions, so the creative player at -4 receives none.
        Game.tick(game.server, 600 * 20);
        int count = thrown(game.server, 1, Potions.f_43623_, Potions.f_43581_, Potions.f_43587_, Potions.f_43588_, Potions.f_43607_, Potions.f_43608_,
                Potions.f_43603_, Potions.f_43604_, Potions.f_43610_, Potions.f_43611_, Potions.f_43621_, Potions.f_43622_, Potions.f_43605_, Potions.f_43606_);
        // At least one gift but fewer than 20 means a try does not always end in a throw.
        assertTrue(count > 0 && count < 20, count + " throws in 20 tries");
    }

    @Test
    void itDropsItsPouchWhenKilledAndMakesItsOwnSounds() {
        Game game = Game.start();
        Dabbler dabbler = dabbler(game);
        dabbler.m_20256_(new Vec3(0.3, 0, 0));
        // Setting a velocity and repeating m_8032_ 200 times must play the ambient sound at least
        // once.
        for (int i = 0; i < 200; i++) dabbler.m_8032_();
        assertTrue(played(game.server, ModSounds.DABBLER_AMBIENT.get()) > 0);
        dabbler.m_6469_(game.server.m_269111_().m_269264_(), 5);
        dabbler.m_6469_(game.server.m_269111_().m_269264_(), 50);
        // The first hit plays only the hurt sound and the lethal one only the death sound.
        assertEquals(List.of(1L, 1L), List.of(played(game.server, ModSounds.DABBLER_HURT.get()), played(game.server, ModSounds.DABBLER_DEATH.get())));
        // The first item entity in the level after death must be the potion pouch.
        assertTrue(all(game.server, ItemEntity.class).get(0).m_32055_().m_150930_(ModItems.POTION_POUCH.get()));

        JsonObject sounds = json("/assets/valvaro/sounds.json");
        for (String sound : List.of("dabbler.ambient", "dabbler.barter", "dabbler.hurt", "dabbler.death")) {
            // Each sound event's first file entry must resolve to an ogg on the classpath.
            String file = new ResourceLocation(sounds.getAsJsonObject(sound).getAsJsonArray("sounds").get(0).getAsString()).path();
            assertNotNull(getClass().getResource("/assets/valvaro/sounds/" + file + ".ogg"), file);
        }
    }

    @Test
    void itWalksToAnInterestingBlockNearbyThenWaitsBeforeLookingAgain() {
        Game game = Game.start();
        Dabbler dabbler = dabbler(game);
        game.server.setBlock(new BlockPos(-12, 64, 0), Blocks.f_50255_.defaultBlockState());
        game.server.setBlock(new BlockPos(3, 60, 0), Blocks.f_50255_.defaultBlockState());
        game.server.setBlock(new BlockPos(0, 64, 5), Blocks.f_50622_.defaultBlockState());
        // After one tick none of the three blocks placed so far has become a target.
        Game.tick(game.server, 1);
        assertNull(dabbler.m_21573_().target);
        game.server.setBlock(new BlockPos(6, 65, 0), Blocks.f_50256_.defaultBlockState());
        Game.tick(game.server, 121);
        // Within 121 more ticks it targets the centre of the block at (6, 65, 0).
        assertEquals(new Vec3(6.5, 65, 0.5), dabbler.m_21573_().target);
        dabbler.m_7678_(6.5, 64, 1.5, 0, 0);
        Game.tick(game.server, 1);
        // Standing beside that block clears the target within a tick.
        assertNull(dabbler.m_21573_().target);
        dabbler.m_7678_(0, 64, 0, 0, 0);
        Game.tick(game.server, 120);
        // After the target is cleared it waits 120 ticks before searching again, and picks the
        // same block on the 121st.
        assertNull(dabbler.m_21573_().target);
        Game.tick(game.server, 1);
        assertEquals(new Vec3(6.5, 65, 0.5), dabbler.m_21573_().target);
        dabbler.m_21573_().m_26573_(); // its path ends short
        Game.tick(game.server, 122);
        // Even after its navigation is changed by the call marked above, the target is still the
        // block centre 122 ticks later.
        assertEquals(new Vec3(6.5, 65, 0.5), dabbler.m_21573_().target);
    }
}
