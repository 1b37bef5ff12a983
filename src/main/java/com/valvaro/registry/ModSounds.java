/*
 * Registers four dabbler sound events in a Forge deferred register under valvaro. Each supplier
 * builds its SoundEvent by passing SoundEvent.m_262824_ a ResourceLocation whose path equals the
 * registry name, so the sound id and the registry id match.
 */
package com.valvaro.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {


		public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
				DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "valvaro");

		/**
		 * The dotted path dabbler.ambient is one single id, valvaro:dabbler.ambient; the dots form
		 * no hierarchy in the registry.
		 */
		public static final RegistryObject<SoundEvent> DABBLER_AMBIENT =
				SOUND_EVENTS.register("dabbler.ambient", () -> SoundEvent.m_262824_(new ResourceLocation("valvaro", "dabbler.ambient")));

		public static final RegistryObject<SoundEvent> DABBLER_BARTER =
				SOUND_EVENTS.register("dabbler.barter", () -> SoundEvent.m_262824_(new ResourceLocation("valvaro", "dabbler.barter")));

		public static final RegistryObject<SoundEvent> DABBLER_HURT =
				SOUND_EVENTS.register("dabbler.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("valvaro", "dabbler.hurt")));

		public static final RegistryObject<SoundEvent> DABBLER_DEATH =
				SOUND_EVENTS.register("dabbler.death", () -> SoundEvent.m_262824_(new ResourceLocation("valvaro", "dabbler.death")));

}
