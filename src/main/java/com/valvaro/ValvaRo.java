/*
 * Sets up the mod. The constructor attaches each deferred registry to the mod event bus and
 * subscribes four static handlers. The loader later calls those handlers for entity attributes,
 * spawn rules, creative tab contents and common setup. The handlers fetch registered objects
 * through get(), so they depend on the registries being attached here before those events fire.
 * Common setup queues brewing recipe registration, three field writes on vanilla items and network
 * registration as a single block of work.
 */
package com.valvaro;

import com.valvaro.entity.Dabbler;
import com.valvaro.registry.ModBrewingRecipes;
import com.valvaro.registry.ModEffects;
import com.valvaro.registry.ModEntities;
import com.valvaro.registry.ModItems;
import com.valvaro.registry.ModMenuTypes;
import com.valvaro.registry.ModNetwork;
import com.valvaro.registry.ModPotions;
import com.valvaro.registry.ModRecipeTypes;
import com.valvaro.registry.ModSounds;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("valvaro")
public class ValvaRo {
    public static final String MOD_ID = "valvaro";

    public ValvaRo() {
        // Registry events and the lifecycle events handled below all arrive on this mod bus, not
        // on the game bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registries
        ModEffects.MOB_EFFECTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModPotions.POTIONS.register(modEventBus);
        ModMenuTypes.MENU_TYPES.register(modEventBus);
        ModRecipeTypes.RECIPE_SERIALIZERS.register(modEventBus);
        ModRecipeTypes.RECIPE_TYPES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);

        // These addListener calls are what subscribe the handlers. The class has no bus-subscriber
        // annotation, so the @SubscribeEvent marks alone would not register anything.
        modEventBus.addListener(ValvaRo::onSpawnPlacementRegister);
        modEventBus.addListener(ValvaRo::onEntityAttributeCreation);
        modEventBus.addListener(ValvaRo::onCreativeTabContents);
        modEventBus.addListener(ValvaRo::onCommonSetup);
    }

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Pairs the registered Dabbler type with the attribute set from
        // Dabbler.createAttributes(), finished with m_22265_().
        event.put(ModEntities.DABBLER.get(), Dabbler.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        // The predicate passes only when m_45527_ is false at pos, pos.m_123342_() is below 32 and
        // the difficulty is not peaceful. For example, 31 passes and 32 fails. OR keeps any
        // predicate already registered for this type as an alternative.
        event.register(ModEntities.DABBLER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) ->
                        !level.m_45527_(pos) &&
                        pos.m_123342_() < 32 &&
                        level.m_46791_() != Difficulty.PEACEFUL,
                SpawnPlacementRegisterEvent.Operation.OR);
    }

    @SubscribeEvent
    public static void onCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, so each item goes into the one vanilla tab whose key
        // matches.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(ModItems.POTION_POUCH.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(ModItems.EXPLOSIVE_ARROW.get());
            event.m_246326_(ModItems.TIPPED_EXPLOSIVE_ARROW.get());
            event.m_246326_(ModItems.TIPPED_SPECTRAL_ARROW.get());
        }
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs this block on the main thread after parallel setup, so the static
        // writes and registrations don't run alongside other mods' setup.
        event.enqueueWork(() -> {
            ModBrewingRecipes.register();
            // Each of the three assignments writes 3 into f_41370_ of a vanilla item, which is
            // state shared by every world.
            Items.f_42589_.f_41370_ = 3;
            Items.f_42736_.f_41370_ = 3;
            Items.f_42739_.f_41370_ = 3;
            ModNetwork.register();
        });
    }
}
