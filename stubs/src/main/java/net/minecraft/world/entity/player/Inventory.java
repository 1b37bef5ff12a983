// Stand-in for Minecraft's Inventory (not the real game): a player's 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        super(36);
        f_35978_ = player;
    }

    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        // Slots fill in index order, while Minecraft tops up matching stacks before any empty
        // slot.
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack held = m_8020_(i);
            if (held.m_41619_()) {
                m_6836_(i, stack.m_41777_());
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
