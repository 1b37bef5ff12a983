/*
 * A four-slot crafting menu: arrows in slot 0, a potion in slot 1, a modifier in slot 2 and a
 * computed result in slot 3. Player slots 4–39 follow. Every change to the container reaches
 * m_6199_, which calls updateOutput to look up a FletchingRecipe and rebuild slot 3. Taking the
 * result uses up the inputs and recomputes the output. Closing the menu hands back slots 0–2, and
 * m_7648_ routes shift-clicks between player slots and the matching input slot.
 */
package com.valvaro.menu;

import com.valvaro.recipes.FletchingRecipe;
import com.valvaro.registry.ModMenuTypes;

import java.util.Optional;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class FletchingTableMenu extends AbstractContainerMenu {
    /**
     * Forwarding the container's change notice to the menu keeps the output in step with every
     * input edit.
     */
    private final Container inventory = new SimpleContainer(4) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            FletchingTableMenu.this.m_6199_(this);
        }
    };
    private final Level level;
    /**
     * updateOutput writes slot 3, which fires m_6596_ and then m_6199_ again. This flag stops that
     * recursion.
     */
    private boolean updatingOutput = false;

    public FletchingTableMenu(int containerId, Inventory playerInventory) {
        super(ModMenuTypes.FLETCHING_TABLE.get(), containerId);
        this.level = playerInventory.f_35978_.m_9236_();

        // Input slot for arrows
        this.m_38897_(new Slot(inventory, 0, 44, 39) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_204117_(ItemTags.f_13161_);
            }
        });

        // Potion slot
        this.m_38897_(new Slot(inventory, 1, 62, 48) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42736_) || stack.m_150930_(Items.f_42739_);
            }
        });

        // Modifier slot
        this.m_38897_(new Slot(inventory, 2, 62, 30) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42403_) || stack.m_150930_(Items.f_42525_) || stack.m_150930_(Items.f_42735_);
            }
        });

        // Output slot
        this.m_38897_(new Slot(inventory, 3, 116, 39) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                ItemStack arrows = inventory.m_8020_(0);
                ItemStack potion = inventory.m_8020_(1);
                ItemStack modifier = inventory.m_8020_(2);

                // Precondition: a recipe must still match when the result is taken, because get()
                // on an empty Optional throws.
                FletchingRecipe recipe = getRecipe().get();

                if (!arrows.m_41619_()) {
                    // Arrows used are capped by the recipe: with a max of 8, 20 arrows use 8 and
                    // leave 12, while 5 arrows use all 5.
                    int countToUse = Math.min(recipe.getMaxCount(), arrows.m_41613_());
                    arrows.m_41774_(countToUse);
                }

                // Exactly one modifier is used per craft, whatever the arrow count.
                if (!modifier.m_41619_()) {
                    modifier.m_41774_(1);
                }

                if (!potion.m_41619_()) {
                    // With several potions, one is used and an empty bottle goes to the player,
                    // dropped if there is no room. A single potion is replaced in place by the
                    // bottle.
                    if (potion.m_41613_() > 1) {
                        potion.m_41774_(1);
                        ItemStack emptyBottle = new ItemStack(Items.f_42590_);
                        if (!player.m_150109_().m_36054_(emptyBottle)) {
                            player.m_36176_(emptyBottle, false);
                        }
                    } else {
                        inventory.m_6836_(1, new ItemStack(Items.f_42590_));
                    }
                }

                // The output is recomputed from the reduced inputs before the parent handles the
                // take.
                updateOutput();
                super.m_142406_(player, stack);
            }
        });

        // Player inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Slots 4–30 map to player inventory indices 9–35 on an 18-pixel grid, and the
                // hotbar becomes slots 31–39 at indices 0–8.
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Player hotbar
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public void m_6877_(Player player) {
        // Slot 3 is only built from the inputs, so returning it as well would give the player
        // extra items.
        super.m_6877_(player);
        for (int i = 0; i < 3; i++) {  // Only return input slots (0-2)
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                player.m_36176_(stack, false);
            }
        }
    }

    @Override
    public void m_6199_(Container container) {
        super.m_6199_(container);
        updateOutput();
    }

    private void updateOutput() {
        if (updatingOutput) return;
        updatingOutput = true;
        // finally clears the flag even if the lookup or assembly throws, so later updates are not
        // blocked.
        try {
            Optional<FletchingRecipe> recipe = getRecipe();
            if (recipe.isPresent()) {
                ItemStack result = recipe.get().m_5874_(inventory, level.m_9598_());
                // The result count is the smaller of the arrow count and the recipe max; for
                // example, 3 arrows with a max of 8 give 3.
                int maxAmount = Math.min(inventory.m_8020_(0).m_41613_(), recipe.get().getMaxCount());
                result.m_41764_(maxAmount);
                inventory.m_6836_(3, result);
            } else {
                // With no matching recipe, the output is cleared so nothing can be taken.
                inventory.m_6836_(3, ItemStack.f_41583_);
            }
        } finally {
            updatingOutput = false;
        }
    }

    private Optional<FletchingRecipe> getRecipe() {
        // The lookup runs against the live container on every call; no result is cached.
        return level.m_7465_().m_44015_(FletchingRecipe.Type.INSTANCE, inventory, level);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // The returned copy tells the caller what was moved, and an empty stack means nothing
        // moved.
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();

            if (index == 3) { // Output slot
                // Passing true makes the merge search from the last slot backward, so the hotbar
                // is tried before the main inventory.
                if (!this.m_38903_(originalStack, 4, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
                // Calling the output slot's take handler uses up the inputs exactly as a normal
                // click would.
                slot.m_142406_(player, originalStack);
                player.m_36176_(originalStack, false); // what did not fit
                slot.m_6654_();
            } else if (index >= 4) { // Player inventory
                // Try to put items in appropriate input slots
                if (originalStack.m_204117_(ItemTags.f_13161_)) {
                    // Arrows try slot 0 first, then slot 2, where that slot's own item check still
                    // applies.
                    if (!this.m_38903_(originalStack, 0, 1, false)) {
                        if (!this.m_38903_(originalStack, 2, 3, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                } else if (originalStack.m_150930_(Items.f_42589_) || originalStack.m_150930_(Items.f_42736_) ||
                        originalStack.m_150930_(Items.f_42739_)) {
                    if (!this.m_38903_(originalStack, 1, 2, false)) {
                        if (!this.m_38903_(originalStack, 2, 3, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                } else {
                    // Any other item is tried only in the modifier slot.
                    if (!this.m_38903_(originalStack, 2, 3, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            } else { // Input slots
                // Input items return to any player slot from index 4 to the end.
                if (!this.m_38903_(originalStack, 4, this.f_38839_.size(), false)) {
                    return ItemStack.f_41583_;
                }
            }

            // An emptied source slot is set to the empty stack; otherwise the slot is flagged as
            // changed.
            if (originalStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return newStack;
    }
}
