// Stand-in for Minecraft's Item (not the real game): stack size, durability, use.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public int f_41370_;
    private final int maxDamage;

    public Item(Properties properties) {
        this.f_41370_ = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    /**
     * Food is ignored here; the game's use starts eating edible items.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int durability) {
            maxDamage = durability;
            return m_41487_(1);
        }
    }
}
