/*
 * Declares the mod's four items in a DeferredRegister under "valvaro". The explosive arrow names
 * repeat entries in ModEntities, which is allowed because items and entity types are separate
 * registries.
 */
package com.valvaro.registry;

import com.valvaro.item.ExplosiveArrowItem;
import com.valvaro.item.PotionPouch;
import com.valvaro.item.TippedExplosiveArrowItem;
import com.valvaro.item.TippedSpectralArrowItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "valvaro");

    public static final RegistryObject<Item> EXPLOSIVE_ARROW = ITEMS.register("explosive_arrow", 
        () -> new ExplosiveArrowItem(new Item.Properties()));

    public static final RegistryObject<Item> TIPPED_EXPLOSIVE_ARROW = ITEMS.register("tipped_explosive_arrow",
        () -> new TippedExplosiveArrowItem(new Item.Properties()));

    public static final RegistryObject<Item> TIPPED_SPECTRAL_ARROW = ITEMS.register("tipped_spectral_arrow",
        () -> new TippedSpectralArrowItem(new Item.Properties()));

    /**
     * PotionPouch::new is called with no arguments, unlike the three arrows, which each receive a
     * fresh Item.Properties here.
     */
    public static final RegistryObject<Item> POTION_POUCH = ITEMS.register("potion_pouch", 
        PotionPouch::new);
}
