/*
 * When level.m_5776_() is false, each use picks a potion from HARMFUL_POTIONS, wraps it in a new
 * stack, and fires it as a ThrownPotion along the player's two rotation angles. It then plays a
 * sound and damages the held stack by one. When the flag is true, nothing is spawned or damaged
 * and only the result is returned.
 */
package com.valvaro.item;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

/**
 * A pouch that throws a randomly chosen harmful thrown potion on each use.
 * Each throw costs one point of durability (64 in total).
 */
public class PotionPouch extends Item {

    /**
     * The random index is bounded by size(), so adding or removing an entry changes the draw with
     * no other edits.
     */
    private static final List<Potion> HARMFUL_POTIONS = List.of(
        Potions.f_43582_,
        Potions.f_43583_,
        Potions.f_43615_,
        Potions.f_43617_,
        Potions.f_43593_,
        Potions.f_43584_,
        Potions.f_43586_
    );

    public PotionPouch() {
        super(new Item.Properties().m_41487_(1).m_41503_(64));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            Potion potion = HARMFUL_POTIONS.get(level.f_46441_.m_188503_(HARMFUL_POTIONS.size()));

            ThrownPotion thrownPotion = new ThrownPotion(level, player);
            // The chosen potion is applied to a fresh stack of Items.f_42739_, and the thrown
            // entity carries that stack.
            thrownPotion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), potion));
            thrownPotion.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.5F, 1.0F);
            level.m_7967_(thrownPotion);

            // Pitch is 0.8 plus a random value times 0.4; for example, a random value of 0.5 gives
            // 1.0.
            player.m_5496_(
                SoundEvents.f_12553_,
                1.0F,
                0.8F + level.f_46441_.m_188501_() * 0.4F
            );

            // The callback is given this hand, so any break handling refers to the hand the pouch
            // was used from.
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
        }

        // The second argument is the same m_5776_() flag that skipped the throw above.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
