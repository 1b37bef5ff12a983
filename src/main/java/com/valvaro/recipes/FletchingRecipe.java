/*
 * Defines a recipe over a three-slot container: slot 0 holds the arrow, slot 1 the potion and slot
 * 2 an extra ingredient. The nested Serializer builds recipes from JSON or from a network buffer,
 * and each recipe returns the shared Type and Serializer singletons. m_5818_ tests the three
 * slots. m_5874_ builds the result and, when the result item is an ArrowItem, moves the slot 1
 * potion data onto it.
 */
package com.valvaro.recipes;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class FletchingRecipe implements Recipe<Container> {

    public static class Type implements RecipeType<FletchingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "fletching";

        @Override
        public String toString() {
            return ID;
        }
    }

    public static class Serializer implements RecipeSerializer<FletchingRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public FletchingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            // "arrow" has no has() check, so a recipe JSON without it passes a null element to
            // Ingredient.m_43917_. "ingredient" and "potion" are optional and fall back to
            // Ingredient.f_43901_.
            Ingredient arrow = Ingredient.m_43917_(pJson.get("arrow"));
            Ingredient ingredient = pJson.has("ingredient") ? Ingredient.m_43917_(pJson.get("ingredient")) : Ingredient.f_43901_;
            Ingredient potion = pJson.has("potion") ? Ingredient.m_43917_(pJson.get("potion")) : Ingredient.f_43901_;
            ItemStack result = ShapedRecipe.m_151274_(pJson.getAsJsonObject("result"));
            // With no "max_count" the value is 64; this class only stores it and returns it
            // through getMaxCount.
            int maxCount = pJson.has("max_count") ? pJson.get("max_count").getAsInt() : 64;

            return new FletchingRecipe(pRecipeId, arrow, ingredient, potion, result, maxCount);
        }

        @Override
        public FletchingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Fields are read in the exact order m_6178_ writes them (arrow, ingredient, potion,
            // result, maxCount), so changing one side alone shifts every later field.
            Ingredient arrow = Ingredient.m_43940_(pBuffer);
            Ingredient ingredient = Ingredient.m_43940_(pBuffer);
            Ingredient potion = Ingredient.m_43940_(pBuffer);
            ItemStack result = pBuffer.m_130267_();
            int maxCount = pBuffer.readInt();

            return new FletchingRecipe(pRecipeId, arrow, ingredient, potion, result, maxCount);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, FletchingRecipe pRecipe) {
            pRecipe.arrow.m_43923_(pBuffer);
            pRecipe.ingredient.m_43923_(pBuffer);
            pRecipe.potion.m_43923_(pBuffer);
            pBuffer.m_130055_(pRecipe.result);
            pBuffer.writeInt(pRecipe.maxCount);
        }
    }

    private final ResourceLocation id;
    private final Ingredient arrow;
    private final Ingredient ingredient;
    private final Ingredient potion;
    private final ItemStack result;
    private final int maxCount;

    public FletchingRecipe(ResourceLocation pId, Ingredient arrow, Ingredient ingredient, Ingredient potion, ItemStack pResult, int maxCount) {
        this.id = pId;
        this.arrow = arrow;
        this.ingredient = ingredient;
        this.potion = potion;
        this.result = pResult;
        this.maxCount = maxCount;
    }

    @Override
    public boolean m_5818_(Container pInv, Level pLevel) {
        ItemStack arrowStack = pInv.m_8020_(0);
        ItemStack potionStack = pInv.m_8020_(1);
        ItemStack ingredientStack = pInv.m_8020_(2);

        boolean matchesArrow = this.arrow.test(arrowStack);
        // If the recipe's potion passes m_43947_, the slot must pass m_41619_ instead of the
        // ingredient test; slot 2 follows the same rule on the next line.
        boolean matchesPotion = this.potion.m_43947_() ? potionStack.m_41619_() : this.potion.test(potionStack);
        boolean matchesIngredient = this.ingredient.m_43947_() ? ingredientStack.m_41619_() : this.ingredient.test(ingredientStack);

        return matchesArrow && matchesPotion && matchesIngredient;
    }

    @Override
    public ItemStack m_5874_(Container pInv, RegistryAccess pRegistryAccess) {
        ItemStack resultStack = this.result.m_41777_();
        ItemStack potionStack = pInv.m_8020_(1);
        // Set once from whether the slot 1 stack matches Items.f_42739_; it affects only the
        // effect durations below.
        boolean isLingering = potionStack.m_150930_(Items.f_42739_);

        // Potion data is carried over only when slot 1 fails m_41619_ and the result item is an
        // ArrowItem; otherwise the stack from m_41777_ is returned unchanged.
        if (!potionStack.m_41619_() && resultStack.m_41720_() instanceof ArrowItem) {
            CompoundTag potionTag = potionStack.m_41783_();

            // Both tag checks guard against a potion stack with no tag or without the key, so
            // either entry can be copied without the other.
            if (potionTag != null && potionTag.m_128441_("Potion")) {
                resultStack.m_41784_().m_128359_("Potion", potionTag.m_128461_("Potion"));
            }

            if (potionTag != null && potionTag.m_128441_("CustomPotionEffects")) {
                // 10 is the compound tag type id
                ListTag effectsTag = potionTag.m_128437_("CustomPotionEffects", 10).m_6426_();
                // Each effect's Duration is multiplied by 4 on the list from m_6426_, e.g. 200
                // becomes 800; that list is then stored under "CustomPotionEffects" on the result.
                if (isLingering) {
                    for (int i = 0; i < effectsTag.size(); i++) {
                        CompoundTag effectTag = effectsTag.m_128728_(i);
                        effectTag.m_128405_("Duration", effectTag.m_128451_("Duration") * 4);
                    }
                }
                resultStack.m_41784_().m_128365_("CustomPotionEffects", effectsTag);
            }
        }
        return resultStack;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any width and height, so grid size never rules this recipe out.
        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // Returns the stored stack itself, whereas m_5874_ starts from m_41777_ of it before
        // adding tags.
        return this.result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // After the leading Ingredient.f_43901_, the order is arrow, potion, ingredient, following
        // slots 0, 1, 2 in m_5818_ rather than the serializer's arrow, ingredient, potion order.
        return NonNullList.m_122783_(Ingredient.f_43901_, this.arrow, this.potion, this.ingredient);
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public Ingredient getPotion() {
        return this.potion;
    }
}
