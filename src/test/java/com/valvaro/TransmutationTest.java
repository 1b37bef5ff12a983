/*
 * Checks the transmutation effect end to end on a standin Game. A mob that drinks the potion is
 * replaced by a small creature that keeps the original's type and custom data, and the original
 * returns when its timer runs out. A player instead keeps its body, gains a second effect and is
 * drawn with one of twenty skins on every client until the effect ends. Items carrying the potion
 * warn in their tooltip. onlyLiving is how each test finds the current creature, because the
 * drinker is replaced by a different entity object rather than changed.
 */
package com.valvaro;

import static com.valvaro.Play.all;
import static com.valvaro.Play.drink;
import static com.valvaro.Play.place;
import static com.valvaro.Play.potion;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.valvaro.client.TransmutationSkinManager;
import com.valvaro.entity.Dabbler;
import com.valvaro.registry.ModEffects;
import com.valvaro.registry.ModEntities;
import com.valvaro.registry.ModItems;
import com.valvaro.registry.ModPotions;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import standin.Game;

class TransmutationTest {
    /**
     * Fails unless exactly one living entity is in the server level, which also proves the
     * original was removed when its replacement appeared.
     */
    private static LivingEntity onlyLiving(Game game) {
        List<LivingEntity> living = all(game.server, LivingEntity.class);
        assertEquals(1, living.size());
        return living.get(0);
    }

    @Test
    void aMobBecomesASmallCreatureAndComesBackWhenTheTimerRunsOut() {
        Game game = Game.start();
        Dabbler dabbler = place(ModEntities.DABBLER.get(), game.server, 3, 64, 4);
        // Owner is custom persistent data, set so the test can check that it survives the round
        // trip.
        dabbler.getPersistentData().m_128359_("Owner", "Alex");
        // The 5 set here does not come back: the returned Dabbler reads 20 below.
        dabbler.m_21153_(5);
        drink(dabbler, ModPotions.TRANSMUTATION.get());
        CompoundTag data = onlyLiving(game).getPersistentData();
        assertEquals("valvaro:dabbler", data.m_128461_("OriginalEntityType"));
        // The timer starts at 1800, and exactly 1800 ticks later the Dabbler is back.
        assertEquals(1800, data.m_128451_("TransmutationTimer"));
        // The creature must be one of four classes, compared by simple name.
        assertTrue(List.of("Chicken", "Frog", "Cod", "Rabbit").contains(onlyLiving(game).getClass().getSimpleName()));
        Game.tick(game.server, 1800);
        Dabbler back = assertInstanceOf(Dabbler.class, onlyLiving(game));
        assertEquals("Alex", back.getPersistentData().m_128461_("Owner"));
        assertEquals(20, back.m_21223_());
        // 3 is the x the Dabbler was placed at.
        assertEquals(3, back.m_20185_());

        drink(back, ModPotions.TRANSMUTATION.get());
        // Hitting the transmuted creature for 100 must leave a potion pouch among the item
        // entities in the level.
        onlyLiving(game).m_6469_(game.server.m_269111_().m_269264_(), 100);
        assertTrue(all(game.server, ItemEntity.class).stream().anyMatch(item -> item.m_32055_().m_150930_(ModItems.POTION_POUCH.get())));
    }

    @Test
    void aMobStillUnderTransmutationOnItsLastTickIsTurned() {
        Game game = Game.start();
        Chicken chicken = place(EntityType.f_20555_, game.server, 0, 64, 0);
        chicken.getPersistentData().m_128405_("Eggs", 3);
        drink(chicken, ModPotions.TRANSMUTATION.get());
        // At 1799 ticks the chicken is still itself and still has the effect; it is turned only on
        // the next tick.
        Game.tick(game.server, 1799);
        assertTrue(chicken.m_21023_(ModEffects.TRANSMUTATION.get()));
        Game.tick(game.server, 1);
        LivingEntity creature = onlyLiving(game);
        // The new creature is either a baby chicken or a Frog.
        assertTrue(creature instanceof Chicken baby ? baby.isBaby() : creature.getClass().getSimpleName().equals("Frog"));
        assertEquals("minecraft:chicken", creature.getPersistentData().m_128461_("OriginalEntityType"));
        // 1200 ticks later a Chicken is back, carrying the Eggs value 3 that was set before
        // drinking.
        Game.tick(game.server, 1200);
        assertEquals(3, assertInstanceOf(Chicken.class, onlyLiving(game)).getPersistentData().m_128451_("Eggs"));
    }

    @Test
    void aPlayerIsDisguisedOnEveryClientAndInvisibleUntilTheEffectEnds() {
        Game game = Game.start();
        ServerPlayer player = game.addPlayer();
        LocalPlayer seen = game.addLocalPlayer();
        // The client player gets the server player's id because the skin manager is looked up by
        // entity id.
        seen.setId(player.m_19879_());
        // A 200-tick effect on a player adds a second effect and a skin instead of replacing the
        // player.
        player.m_7292_(new MobEffectInstance(ModEffects.TRANSMUTATION.get(), 200));
        assertTrue(player.m_21023_(MobEffects.f_19609_));
        String skin = TransmutationSkinManager.getSkin(player.m_19879_()).path();
        // The skin path must be skin_1 to skin_20, and the path is the failure message.
        assertTrue(skin.matches("textures/transmutation/skin_([1-9]|1[0-9]|20)\\.png"), skin);
        MultiBufferSource buffers = new MultiBufferSource();
        Game.SKINS.get("slim").render(seen, new PoseStack(), buffers, 15);
        // The slim renderer must draw cubes into the translucent buffer for that skin's texture.
        assertFalse(buffers.buffers.get(RenderType.m_110473_(TransmutationSkinManager.getSkin(player.m_19879_()))).cubes.isEmpty());

        // After 200 ticks the skin and the added effect are both gone.
        Game.tick(game.server, 200);
        assertFalse(TransmutationSkinManager.hasSkin(player.m_19879_()));
        assertFalse(player.m_21023_(MobEffects.f_19609_));
        buffers = new MultiBufferSource();
        Game.SKINS.get("default").render(seen, new PoseStack(), buffers, 15);
        // With no skin set, the render fills a single buffer.
        assertEquals(1, buffers.buffers.size());

        player.m_7292_(new MobEffectInstance(ModEffects.TRANSMUTATION.get(), 200));
        // Removing the effect early clears the skin and the added effect, just as running out
        // does.
        player.m_21195_(ModEffects.TRANSMUTATION.get());
        assertFalse(TransmutationSkinManager.hasSkin(player.m_19879_()));
        assertFalse(player.m_21023_(MobEffects.f_19609_));
    }

    /**
     * Fires Forge's tooltip event for the stack with a client player from a fresh Game and returns
     * the lines the handlers added.
     */
    private static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, Game.start().addLocalPlayer(), lines));
        return lines;
    }

    @Test
    void transmutationPotionsAndArrowsWarnInTheirTooltip() {
        // Six potion-carrying items, including the mod's two tipped arrows, must all show the
        // warning as their first line.
        for (Item item : List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_, Items.f_42738_, ModItems.TIPPED_EXPLOSIVE_ARROW.get(),
                ModItems.TIPPED_SPECTRAL_ARROW.get())) {
            MutableComponent line = (MutableComponent) tooltip(potion(item, ModPotions.TRANSMUTATION.get())).get(0);
            assertEquals("valvaro.transmutation.warning", line.key);
            // Style order matters: dark purple, then italic.
            assertEquals(List.of(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC), line.styles);
        }
        assertTrue(tooltip(potion(Items.f_42589_, ModPotions.HEARTACHE.get())).isEmpty());
        // The plain explosive arrow shows no warning even with the transmutation potion set on it,
        // so whether the warning appears depends on the item as well as the potion.
        assertTrue(tooltip(potion(ModItems.EXPLOSIVE_ARROW.get(), ModPotions.TRANSMUTATION.get())).isEmpty());
    }
}
