// Stand-in for Forge's BrewingRecipeRegistry (not the real game): brewing recipes, asked as a brewing stand asks.
package net.minecraftforge.common.brewing;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    /**
     * No vanilla brewing recipe is registered, while Forge's list starts with one, so here only
     * added recipes answer.
     */
    private static final List<IBrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) {
        return recipes.add(recipe);
    }

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(ItemStack stack) {
                return input.test(stack);
            }

            @Override
            public boolean isIngredient(ItemStack stack) {
                return ingredient.test(stack);
            }

            @Override
            public ItemStack getOutput(ItemStack inputStack, ItemStack ingredientStack) {
                return isInput(inputStack) && isIngredient(ingredientStack) ? output.m_41777_() : ItemStack.f_41583_;
            }
        });
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1 || ingredient.m_41619_()) return ItemStack.f_41583_;
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }

    public static List<IBrewingRecipe> getRecipes() {
        return List.copyOf(recipes);
    }
}
