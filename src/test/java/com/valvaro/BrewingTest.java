/*
 * Checks the brewing recipes the mod adds, by asking Forge's BrewingRecipeRegistry for the output
 * of a potion bottle and one ingredient. Play.potion builds the input bottle from a bottle item
 * and a base potion. Game.start comes first so that the registries and recipes exist.
 */
package com.valvaro;

import static com.valvaro.Play.potion;
import static org.junit.jupiter.api.Assertions.*;

import com.valvaro.registry.ModPotions;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import standin.Game;

class BrewingTest {
    /**
     * Uses a single ingredient item, and the input bottle is whatever Play.potion makes of the
     * given bottle item and potion.
     */
    private static ItemStack brew(Item bottle, Potion base, Item ingredient) {
        return BrewingRecipeRegistry.getOutput(potion(bottle, base), new ItemStack(ingredient));
    }

    /**
     * The first check demands the output be the same item as the input bottle, so a recipe must
     * keep the bottle's kind rather than turn every result into one form.
     */
    private static void assertBrews(Item bottle, Potion base, Item ingredient, Potion expected) {
        ItemStack output = brew(bottle, base, ingredient);
        assertEquals(bottle, output.m_41720_());
        assertEquals(expected, PotionUtils.m_43579_(output));
    }

    @Test
    void theBrewingStandMakesTheModsPotionsKeepingTheBottlesKind() {
        Game.start();
        assertBrews(Items.f_42736_, Potions.f_43602_, Items.f_42522_, ModPotions.ATTRACTION.get());
        assertBrews(Items.f_42739_, Potions.f_43602_, Items.f_41907_, ModPotions.HEARTACHE.get());
        assertBrews(Items.f_42589_, ModPotions.ATTRACTION.get(), Items.f_151052_, ModPotions.REPULSION.get());
        assertBrews(Items.f_42739_, ModPotions.RECALL.get(), Items.f_42525_, ModPotions.QUICK_RECALL.get());
        assertBrews(Items.f_42736_, ModPotions.TRANSMUTATION.get(), Items.f_42451_, ModPotions.LONG_TRANSMUTATION.get());
        assertBrews(Items.f_42589_, Potions.f_43602_, Items.f_41982_, ModPotions.THORNS.get());
        assertBrews(Items.f_42589_, ModPotions.VAMPIRISM.get(), Items.f_42525_, ModPotions.VAMPIRISM_STRONG.get());

        assertTrue(brew(Items.f_42589_, ModPotions.HEARTACHE.get(), Items.f_42522_).m_41619_());
        assertTrue(brew(Items.f_42589_, Potions.f_43602_, Items.f_42403_).m_41619_());
        assertTrue(brew(Items.f_42736_, Potions.f_43602_, Items.f_41982_).m_41619_());
    }

    @Test
    void potionsStackToThreeAfterCommonSetup() {
        Game.start();
        // Stacks of all three bottle items are expected to hold 3 once setup has run.
        for (Item item : List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_)) assertEquals(3, new ItemStack(item).getMaxStackSize());
    }
}
