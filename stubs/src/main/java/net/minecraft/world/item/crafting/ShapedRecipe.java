// Stand-in for Minecraft's ShapedRecipe (not the real game): reads a result stack.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(Ingredient.item(json.get("item").getAsString()), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
