// Stand-in for Minecraft's SoundEvents (not the real game): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12553_ = register("entity.witch.throw");

    private static SoundEvent register(String id) {
        return ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
    }
}
