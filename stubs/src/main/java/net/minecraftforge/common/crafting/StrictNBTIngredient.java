// Stand-in for Forge's StrictNBTIngredient (not the real game): one item with exactly its NBT.
package net.minecraftforge.common.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class StrictNBTIngredient extends Ingredient {
    private final ItemStack stack;

    private StrictNBTIngredient(ItemStack stack) {
        super(List.of(stack.m_41720_()));
        this.stack = stack;
    }

    public static StrictNBTIngredient of(ItemStack stack) {
        return new StrictNBTIngredient(stack);
    }

    @Override
    public boolean test(ItemStack input) {
        return input != null && !input.m_41619_() && ItemStack.isSameItemSameTags(stack, input);
    }
}
