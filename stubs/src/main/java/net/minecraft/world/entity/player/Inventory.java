// Stand-in for Minecraft's Inventory (not the real game): a player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    public Inventory(Player player) {
        f_35978_ = player;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    @Override
    public void m_6596_() {
    }

    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            ItemStack held = items.get(i);
            if (held.m_41619_()) {
                items.set(i, stack.m_41777_());
                stack.m_41764_(0);
            } else if (ItemStack.isSameItemSameTags(held, stack)) {
                int moved = Math.min(stack.m_41613_(), held.getMaxStackSize() - held.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41613_() < before;
    }
}
