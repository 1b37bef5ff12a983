/*
 * Registers brewing recipes with Forge's BrewingRecipeRegistry. Most go through addRecipe, which
 * wraps one potion-to-potion step in an IBrewingRecipe that accepts three container items and
 * keeps the input's item in the output. The Thorns and Vampirism entries instead use Forge's
 * ingredient-based addRecipe with exact Items.f_42589_ stacks. register calls get() on ModPotions
 * registry objects, so it can only run after those potions are registered.
 */
package com.valvaro.registry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.common.crafting.StrictNBTIngredient;

public class ModBrewingRecipes {

    /**
     * input, ingredient and output are captured by the anonymous recipe, so each call adds one
     * independent recipe to the registry.
     */
    private static void addRecipe(Potion input, Item ingredient, Potion output) {
        BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(ItemStack stack) {
                // The potion is compared by reference with ==, and the item must be
                // Items.f_42589_, Items.f_42736_ or Items.f_42739_; any other item carrying the
                // same potion is rejected.
                return PotionUtils.m_43579_(stack) == input && (stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42736_) || stack.m_150930_(Items.f_42739_));
            }

            @Override
            public boolean isIngredient(ItemStack stack) {
                // Matches any stack of the single ingredient item.
                return Ingredient.m_43929_(ingredient).test(stack);
            }

            @Override
            public ItemStack getOutput(ItemStack input_stack, ItemStack ingredient_stack) {
                // Both checks are repeated here, so a mismatched pair yields ItemStack.f_41583_
                // instead of a brewed stack.
                if (isInput(input_stack) && isIngredient(ingredient_stack)) {
                    // A new count-1 stack of the input's item gets the output potion; e.g. an
                    // Items.f_42736_ stack of HEARTACHE brewed with Items.f_42451_ gives an
                    // Items.f_42736_ stack of LONG_HEARTACHE.
                    return PotionUtils.m_43549_(new ItemStack(input_stack.m_41720_()), output);
                }
                return ItemStack.f_41583_;
            }
        });
    }

    public static void register() {
        // Heartache
        addRecipe(Potions.f_43602_, Items.f_41907_, ModPotions.HEARTACHE.get());
        // Each family follows one pattern: Items.f_42451_ turns the base into its LONG_ variant
        // and Items.f_42525_ into its STRONG_ variant. Both upgrades start from the base potion,
        // not from each other.
        addRecipe(ModPotions.HEARTACHE.get(), Items.f_42451_, ModPotions.LONG_HEARTACHE.get());
        addRecipe(ModPotions.HEARTACHE.get(), Items.f_42525_, ModPotions.STRONG_HEARTACHE.get());

        // Attraction
        addRecipe(Potions.f_43602_, Items.f_42522_, ModPotions.ATTRACTION.get());
        addRecipe(ModPotions.ATTRACTION.get(), Items.f_42451_, ModPotions.LONG_ATTRACTION.get());
        addRecipe(ModPotions.ATTRACTION.get(), Items.f_42525_, ModPotions.STRONG_ATTRACTION.get());
        // A second branch from ATTRACTION: Items.f_151052_ gives REPULSION, which then has its own
        // upgrades.
        addRecipe(ModPotions.ATTRACTION.get(), Items.f_151052_, ModPotions.REPULSION.get());

        // Repulsion
        addRecipe(ModPotions.REPULSION.get(), Items.f_42451_, ModPotions.LONG_REPULSION.get());
        addRecipe(ModPotions.REPULSION.get(), Items.f_42525_, ModPotions.STRONG_REPULSION.get());

        // Entropy
        addRecipe(Potions.f_43602_, Items.f_220224_, ModPotions.ENTROPY.get());
        addRecipe(ModPotions.ENTROPY.get(), Items.f_42451_, ModPotions.LONG_ENTROPY.get());
        addRecipe(ModPotions.ENTROPY.get(), Items.f_42525_, ModPotions.STRONG_ENTROPY.get());

        // Recall
        addRecipe(Potions.f_43602_, Items.f_42584_, ModPotions.RECALL.get());
        addRecipe(ModPotions.RECALL.get(), Items.f_42451_, ModPotions.LONG_RECALL.get());
        // Here the Items.f_42525_ step leads to QUICK_RECALL rather than a STRONG_ variant.
        addRecipe(ModPotions.RECALL.get(), Items.f_42525_, ModPotions.QUICK_RECALL.get());

        // Random Teleport
        addRecipe(Potions.f_43602_, Items.f_42730_, ModPotions.RANDOM_TELEPORT.get());
        addRecipe(ModPotions.RANDOM_TELEPORT.get(), Items.f_42451_, ModPotions.LONG_RANDOM_TELEPORT.get());
        addRecipe(ModPotions.RANDOM_TELEPORT.get(), Items.f_42525_, ModPotions.STRONG_RANDOM_TELEPORT.get());

        // Wither
        addRecipe(Potions.f_43602_, Items.f_41951_, ModPotions.WITHER_POTION.get());
        addRecipe(ModPotions.WITHER_POTION.get(), Items.f_42451_, ModPotions.LONG_WITHER_POTION.get());
        addRecipe(ModPotions.WITHER_POTION.get(), Items.f_42525_, ModPotions.STRONG_WITHER_POTION.get());

        // Health Boost
        addRecipe(Potions.f_43602_, Items.f_42437_, ModPotions.HEALTH_BOOST.get());
        addRecipe(ModPotions.HEALTH_BOOST.get(), Items.f_42451_, ModPotions.LONG_HEALTH_BOOST.get());
        addRecipe(ModPotions.HEALTH_BOOST.get(), Items.f_42525_, ModPotions.STRONG_HEALTH_BOOST.get());

        // Resistance
        addRecipe(Potions.f_43602_, Items.f_42355_, ModPotions.RESISTANCE.get());
        addRecipe(ModPotions.RESISTANCE.get(), Items.f_42451_, ModPotions.LONG_RESISTANCE.get());
        addRecipe(ModPotions.RESISTANCE.get(), Items.f_42525_, ModPotions.STRONG_RESISTANCE.get());

        // Transmutation
        addRecipe(Potions.f_43602_, Items.f_42116_, ModPotions.TRANSMUTATION.get());
        addRecipe(ModPotions.TRANSMUTATION.get(), Items.f_42451_, ModPotions.LONG_TRANSMUTATION.get());
        addRecipe(ModPotions.TRANSMUTATION.get(), Items.f_42525_, ModPotions.STRONG_TRANSMUTATION.get());

        // Thorns
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_41982_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.THORNS.get()));
        // StrictNBTIngredient accepts only an Items.f_42589_ stack whose tag equals the one built
        // here. Unlike addRecipe above, the other two container items are refused, the output is
        // always Items.f_42589_, and this family has no Items.f_42451_ step.
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.THORNS.get())),
                Ingredient.m_43929_(Items.f_42525_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.THORNS_STRONG.get()));

        // Vampirism
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_42718_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.VAMPIRISM.get()));
        // Same exact-stack pattern as Thorns, again with only the Items.f_42525_ upgrade.
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.VAMPIRISM.get())),
                Ingredient.m_43929_(Items.f_42525_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.VAMPIRISM_STRONG.get()));

    }
}
