// Stand-in for Minecraft's RecipeManager (not the real game): the loaded recipes.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    /**
     * Filled only by adding to this list, not from data packs.
     */
    public final List<Recipe<?>> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return recipes.stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe)
                .filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}
