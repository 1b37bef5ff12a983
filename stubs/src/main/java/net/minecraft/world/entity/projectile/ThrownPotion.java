// Stand-in for Minecraft's ThrownPotion (not the real game): its stack; it does not fly or splash.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownPotion extends Projectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrownPotion(Level level, LivingEntity shooter) {
        super(EntityType.POTION, shooter, level);
    }

    public void m_37446_(ItemStack stack) {
        item = stack.m_41777_();
    }

    public ItemStack getItem() {
        return item;
    }
}
