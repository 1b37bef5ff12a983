// Stand-in for Minecraft's AbstractContainerMenu (not the real game): slots; moving stacks.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }
    public void m_6199_(Container container) { }
    /**
     * Empty here, while Minecraft's removed hands back the carried stack.
     */
    public void m_6877_(Player player) { }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    /** First tops up the slots that hold the same item, then puts the rest into the first empty slot that takes it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.m_7993_();
                if (pass == 0 && !held.m_41619_() && ItemStack.isSameItemSameTags(stack, held)) {
                    int room = Math.min(stack.m_41613_(), held.getMaxStackSize() - held.m_41613_());
                    if (room <= 0) continue;
                    held.m_41764_(held.m_41613_() + room);
                    stack.m_41774_(room);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
                    ItemStack placed = stack.m_41777_();
                    // Only the item's stack limit applies, while Minecraft also caps by the slot's
                    // own limit.
                    placed.m_41764_(Math.min(stack.m_41613_(), stack.getMaxStackSize()));
                    stack.m_41774_(placed.m_41613_());
                    slot.m_5852_(placed);
                    return true;
                }
            }
        }
        return moved;
    }
}
