/*
 * Registers the fletching recipe type and its serializer in two Forge deferred registers under
 * valvaro. Both suppliers hand back the singleton instances held by FletchingRecipe, so recipe
 * lookups by type and recipe data loading by serializer use the same objects.
 */
package com.valvaro.registry;

import com.valvaro.recipes.FletchingRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeTypes {
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
			DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "valvaro");

	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
			DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "valvaro");
	
	/**
	 * Reusing the path fletching in both registers does not clash, because each register keeps its
	 * own ids.
	 */
	public static final RegistryObject<RecipeType<FletchingRecipe>> FLETCHING = 
			RECIPE_TYPES.register("fletching", () -> FletchingRecipe.Type.INSTANCE);

	public static final RegistryObject<RecipeSerializer<FletchingRecipe>> FLETCHING_SERIALIZER = 
			RECIPE_SERIALIZERS.register("fletching", () -> FletchingRecipe.Serializer.INSTANCE);
}
