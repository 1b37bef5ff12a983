/*
 * Tests the mod's explosive and tipped arrows and its potion pouch in a Game world that has a
 * server level and a client level. Each test starts a fresh Game and gets items from ModItems. It
 * then fires arrows through shoot or uses the pouch through its item's m_7203_. Finally it reads
 * what the level recorded, such as explosions, entities and sounds. Server-side uses are expected
 * to take effect, while the same uses on the client level are expected to leave no explosion,
 * thrown potion or wear behind.
 */
package com.valvaro;

import static com.valvaro.Play.all;
import static com.valvaro.Play.potion;
import static org.junit.jupiter.api.Assertions.*;

import com.valvaro.entity.ExplosiveArrowEntity;
import com.valvaro.entity.TippedExplosiveArrowEntity;
import com.valvaro.registry.ModItems;
import com.valvaro.registry.ModPotions;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.TagParser;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpectralArrowItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import standin.Game;

class ArrowsAndPouchTest {
    /**
     * Casts the item to ArrowItem, so passing an item of another kind throws ClassCastException
     * instead of returning null. The arrow comes back from m_6394_ built for the given level,
     * stack and shooter, and nothing is added to the level here.
     */
    private static AbstractArrow shoot(Item item, ItemStack stack, Level level, LivingEntity shooter) {
        return ((ArrowItem) item).m_6394_(level, stack, shooter);
    }

    @Test
    void anExplosiveArrowExplodesWithoutBreakingBlocksWhereItHits() {
        Game game = Game.start();
        ServerPlayer shooter = game.addPlayer();
        Item item = ModItems.EXPLOSIVE_ARROW.get();
        AbstractArrow arrow = assertInstanceOf(ExplosiveArrowEntity.class, shoot(item, new ItemStack(item), game.server, shooter));
        // Only the first arrow is moved, so its blast can be told apart from the second one, which
        // stays where it was created.
        arrow.m_7678_(2, 65, 3, 0, 0);
        arrow.onHit(new BlockHitResult(new Vec3(2, 65, 3), new BlockPos(2, 65, 3)));
        AbstractArrow second = shoot(item, new ItemStack(item), game.server, shooter);
        second.onHit(new EntityHitResult(game.addPlayer()));
        // The block hit explodes at the arrow's own position, (2, 65, 3). The entity hit explodes
        // where the second arrow is, not where the struck player is: x 0, z 0 and 0.1 below the
        // shooter's eye height. Both blasts have radius 1.5 and ExplosionInteraction.NONE, which
        // is what keeps blocks intact.
        assertEquals(List.of(new Level.Blast(arrow, 2, 65, 3, 1.5f, Level.ExplosionInteraction.NONE),
                new Level.Blast(second, 0, shooter.getEyeY() - 0.1, 0, 1.5f, Level.ExplosionInteraction.NONE)), game.server.explosions);
        assertTrue(arrow.isRemoved() && second.isRemoved());

        // The same hit on the client level must not explode and must not remove the arrow.
        AbstractArrow onClient = shoot(item, new ItemStack(item), game.client, game.addLocalPlayer());
        onClient.onHit(new EntityHitResult(shooter));
        assertTrue(game.client.explosions.isEmpty());
        assertFalse(onClient.isRemoved());
    }

    @Test
    void aTippedExplosiveArrowLeavesACloudOfItsPotion() {
        Game game = Game.start();
        Item item = ModItems.TIPPED_EXPLOSIVE_ARROW.get();
        ItemStack stack = potion(item, ModPotions.STRONG_ATTRACTION.get());
        // Adds to the stack's tag a CustomPotionEffects list holding one thorns entry parsed from
        // SNBT. The 10 passed to m_128437_ is the NBT type id for compound tags, which is what
        // each list element is.
        stack.m_41783_().m_128365_("CustomPotionEffects", TagParser.m_129359_("{list:[{Id:\"valvaro:thorns\",Duration:100,Amplifier:1}]}").m_128437_("list", 10));
        AbstractArrow arrow = assertInstanceOf(TippedExplosiveArrowEntity.class, shoot(item, stack, game.server, game.addPlayer()));
        arrow.onHit(new BlockHitResult(arrow.m_20182_(), arrow.m_20183_()));
        assertEquals(1, game.server.explosions.size());
        AreaEffectCloud cloud = all(game.server, AreaEffectCloud.class).get(0);
        assertEquals(arrow.m_20182_(), cloud.m_20182_());
        // A radius step of -2/30 per tick takes the starting radius of 2 down to zero over 30
        // ticks, matching the 30 expected alongside it.
        assertEquals(List.of(2f, 30, -2f / 30), List.of(cloud.m_19743_(), cloud.m_19748_(), cloud.getRadiusPerTick()));
        // Both effect sources reach the cloud, the potion's own effect first and then the custom
        // one. Amplifier 1 in the tag prints as level 2, as does the strong potion's effect.
        assertEquals("[valvaro:attraction x 1800 level 2, valvaro:thorns x 100 level 2]", cloud.getEffects().toString());
    }

    @Test
    void aTippedSpectralArrowIsASpectralArrowItem() {
        Game.start();
        assertInstanceOf(SpectralArrowItem.class, ModItems.TIPPED_SPECTRAL_ARROW.get());
    }

    @Test
    void bowsTakeTheModsArrowsThroughTheArrowsTag() {
        Game.start();
        // Three mod arrows and one vanilla item must all carry the arrows tag that bows look for,
        // while the pouch below must not.
        for (Item arrow : List.of(ModItems.EXPLOSIVE_ARROW.get(), ModItems.TIPPED_EXPLOSIVE_ARROW.get(), ModItems.TIPPED_SPECTRAL_ARROW.get(), Items.f_42412_)) {
            assertTrue(new ItemStack(arrow).m_204117_(ItemTags.f_13161_));
        }
        assertFalse(new ItemStack(ModItems.POTION_POUCH.get()).m_204117_(ItemTags.f_13161_));
    }

    @Test
    void thePouchThrowsHarmfulLingeringPotionsAlongTheViewAndWearsOut() {
        Game game = Game.start();
        ServerPlayer player = game.addPlayer();
        player.m_7678_(0, 64, 0, 90, 0);
        ItemStack pouch = new ItemStack(ModItems.POTION_POUCH.get());
        player.m_21008_(InteractionHand.MAIN_HAND, pouch);
        for (int i = 0; i < 3; i++) pouch.m_41720_().m_7203_(game.server, player, InteractionHand.MAIN_HAND);
        List<ThrownPotion> thrown = all(game.server, ThrownPotion.class);
        assertEquals(3, thrown.size());
        for (ThrownPotion potion : thrown) {
            assertTrue(potion.getItem().m_150930_(Items.f_42739_) && potion.m_20184_().x() < -0.4);
            // Each throw must be one of these seven potions, and which one is picked is not fixed.
            assertTrue(List.of(Potions.f_43582_, Potions.f_43583_, Potions.f_43615_, Potions.f_43617_, Potions.f_43593_, Potions.f_43584_, Potions.f_43586_)
                    .contains(PotionUtils.m_43579_(potion.getItem())));
        }
        assertEquals(3, game.server.sounds.stream().filter(sound -> sound.sound() == SoundEvents.f_12553_).count());
        // Three uses add 3 damage, one per throw, and the pouch cannot stack beyond 1.
        assertEquals(List.of(3, 1), List.of(pouch.getDamageValue(), pouch.getMaxStackSize()));
        // Writing Damage 63 straight into the tag leaves one use before the pouch wears out, so a
        // single use must make m_41619_ true.
        pouch.m_41784_().m_128405_("Damage", 63);
        pouch.m_41720_().m_7203_(game.server, player, InteractionHand.MAIN_HAND);
        assertTrue(pouch.m_41619_());

        ItemStack clientPouch = new ItemStack(ModItems.POTION_POUCH.get());
        LocalPlayer local = game.addLocalPlayer();
        local.m_21008_(InteractionHand.MAIN_HAND, clientPouch);
        // Using a pouch on the client level is expected to throw nothing and leave its damage at
        // 0.
        clientPouch.m_41720_().m_7203_(game.client, local, InteractionHand.MAIN_HAND);
        assertTrue(all(game.client, ThrownPotion.class).isEmpty());
        assertEquals(0, clientPouch.getDamageValue());
    }
}
