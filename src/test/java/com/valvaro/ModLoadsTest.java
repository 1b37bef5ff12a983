/*
 * Starts the standin Game and checks what the mod registered and hooked up while loading: the
 * count of valvaro-namespace entries in each listed registry, the brewing recipes, the creative
 * tab contents, the packet on the network channel and the transmutation layer on each player skin
 * renderer.
 */
package com.valvaro;

import static org.junit.jupiter.api.Assertions.*;

import com.valvaro.client.TransmutationRenderLayer;
import com.valvaro.network.SyncTransmutationPacket;
import com.valvaro.registry.ModItems;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

class ModLoadsTest {
    @Test
    void theModFillsTheRegistriesAndTheClientAsForgeLoadsIt() {
        Game.start();
        // Only ids whose namespace is valvaro are counted, and the registry's text is the failure
        // message, so a wrong count names its registry.
        Map.of(ForgeRegistries.MOB_EFFECTS, 9L, ForgeRegistries.POTIONS, 34L, ForgeRegistries.ITEMS, 4L, ForgeRegistries.ENTITY_TYPES, 3L,
                ForgeRegistries.MENU_TYPES, 1L, ForgeRegistries.RECIPE_TYPES, 1L, ForgeRegistries.RECIPE_SERIALIZERS, 1L, ForgeRegistries.SOUND_EVENTS, 4L)
                .forEach((registry, count) -> assertEquals((long) count, registry.getEntries().keySet().stream().filter(id -> id.namespace().equals("valvaro")).count(),
                        registry.toString()));
        // This counts every recipe in the brewing registry, with no namespace filter.
        assertEquals(34, BrewingRecipeRegistry.getRecipes().size());
        assertEquals(List.of(ModItems.POTION_POUCH.get()), Game.CREATIVE_TABS.get(CreativeModeTabs.f_256869_));
        assertEquals(List.of(ModItems.EXPLOSIVE_ARROW.get(), ModItems.TIPPED_EXPLOSIVE_ARROW.get(), ModItems.TIPPED_SPECTRAL_ARROW.get()),
                Game.CREATIVE_TABS.get(CreativeModeTabs.f_256797_));
        assertTrue(NetworkRegistry.CHANNELS.get(new ResourceLocation("valvaro", "main")).messages.containsKey(SyncTransmutationPacket.class));
        // Layer 0 of each skin renderer must be the mod's layer, so it has to be the first layer
        // added.
        Game.SKINS.values().forEach(renderer -> assertInstanceOf(TransmutationRenderLayer.class, renderer.layers.get(0)));
    }
}
