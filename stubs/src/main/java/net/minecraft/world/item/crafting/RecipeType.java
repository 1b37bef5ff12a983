// Stand-in for Minecraft's RecipeType (not the real game): a kind of recipe.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
