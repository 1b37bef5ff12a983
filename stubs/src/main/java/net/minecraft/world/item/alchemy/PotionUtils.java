// Stand-in for Minecraft's PotionUtils (not the real game): "Potion", "CustomPotionEffects".
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        // The empty potion is written too, while Minecraft removes the Potion key for it.
        stack.m_41784_().m_128359_("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
        return stack;
    }

    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        Potion potion = tag == null ? null : ForgeRegistries.POTIONS.getValue(new ResourceLocation(tag.m_128461_("Potion")));
        return potion == null ? Potions.f_43598_ : potion;
    }

    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>(m_43579_(stack).getEffects());
        CompoundTag tag = stack.m_41783_();
        if (tag != null) tag.m_128437_("CustomPotionEffects", 10).forEach(effect -> effects.add(MobEffectInstance.load((CompoundTag) effect)));
        return effects;
    }
}
