/*
 * Checks client-side output: how the Dabbler is drawn and animated, the heartache health bar, and
 * whether the mod's asset files cover what its registries hold. The renderer comes from
 * Game.RENDERERS and records cubes in MultiBufferSource and items in ItemRenderer.rendered. The
 * health bar is checked by posting overlay events on Forge's event bus and reading what
 * GuiGraphics drew. The asset checks read JSON through Play.json and look up textures on the
 * classpath.
 */
package com.valvaro;

import static com.valvaro.Play.drink;
import static com.valvaro.Play.json;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.valvaro.client.DabblerModel;
import com.valvaro.client.DabblerRenderer;
import com.valvaro.entity.Dabbler;
import com.valvaro.registry.ModEntities;
import com.valvaro.registry.ModPotions;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

class ClientTest {
    @Test
    void theDabblerIsDrawnWithItsTextureAndHeldItemAndItsLimbsSwing() {
        Dabbler dabbler = ModEntities.DABBLER.get().m_20615_(Game.start().client);
        DabblerRenderer renderer = (DabblerRenderer) Game.RENDERERS.get(ModEntities.DABBLER.get());
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        // The item renderer is reached through Minecraft.m_91087_() instead of being made here, so
        // its record is cleared first so that only this test's draws are counted.
        items.rendered.clear();
        MultiBufferSource buffers = new MultiBufferSource();
        renderer.render(dabbler, new PoseStack(), buffers, 15);
        // With an empty hand the model draws 11 cubes with the Dabbler texture and no item.
        assertEquals(11, buffers.m_6299_(RenderType.m_110473_(new ResourceLocation("valvaro", "textures/entity/alchemist_texture.png"))).cubes.size());
        assertTrue(items.rendered.isEmpty());
        dabbler.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42588_));
        renderer.render(dabbler, new PoseStack(), buffers, 15);
        // Once it holds an item, that item is drawn in the THIRD_PERSON_RIGHT_HAND context.
        assertEquals(List.of(Items.f_42588_, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND), List.of(items.rendered.get(0).stack().m_41720_(), items.rendered.get(0).context()));

        DabblerModel<Dabbler> model = renderer.m_7200_();
        model.m_6973_(dabbler, 1, 0.5f, 0, 40, 0);
        // While an item is held the right arm is fixed at -1.2. The left leg swings by sin(1 ×
        // 0.6662) × 0.5 ≈ 0.309 from the second and third arguments. The neck turns by 0.75 of the
        // fifth argument in radians: 40° ≈ 0.698, giving ≈ 0.524.
        assertEquals(List.of(-1.2f, (float) Math.sin(0.6662f) * 0.5f, (float) Math.toRadians(40) * 0.75f),
                List.of(model.getRightArm().f_104203_, model.getRoot().m_171324_("waist").m_171324_("leg_left").f_104203_, model.getTorso().m_171324_("neck").f_104204_));
        dabbler.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        model.m_6973_(dabbler, 1, 0.5f, 0, 0, 0);
        // With the hand empty the right arm swings opposite to the leg's phase: sin(0.6662 + π) ×
        // 0.25 ≈ -0.154.
        assertEquals((float) Math.sin(0.6662f + Math.PI) * 0.25f, model.getRightArm().f_104203_);
    }

    /**
     * EVENT_BUS.post returns true when a listener cancels the event, so the check compares
     * cancellation with the expected value and then hands back whatever was drawn.
     */
    private static List<GuiGraphics.Drawn> drawHealth(NamedGuiOverlay overlay, boolean canceled) {
        GuiGraphics graphics = new GuiGraphics();
        assertEquals(canceled, MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(Minecraft.m_91087_().getWindow(), graphics, overlay)));
        return graphics.drawn;
    }

    @Test
    void heartacheDrawsItsOwnHeartsInPlaceOfTheHealthBar() {
        LocalPlayer player = Game.start().addLocalPlayer();
        player.m_21153_(7);
        NamedGuiOverlay health = VanillaGuiOverlay.PLAYER_HEALTH.type();
        // Without the effect nothing is drawn and the vanilla bar is left to render.
        assertTrue(drawHealth(health, false).isEmpty());
        drink(player, ModPotions.HEARTACHE.get());
        ResourceLocation heart = new ResourceLocation("valvaro", "textures/gui/heartache_heart.png");
        // Health 7 becomes three full hearts and one half heart (3 × 2 + 1). They sit 8 pixels
        // apart from x 122 at y 201, and the event is canceled so the vanilla bar is not drawn as
        // well.
        assertEquals(List.of(new GuiGraphics.Drawn(heart, 122, 201), new GuiGraphics.Drawn(heart, 130, 201), new GuiGraphics.Drawn(heart, 138, 201),
                new GuiGraphics.Drawn(new ResourceLocation("valvaro", "textures/gui/heartache_half_heart.png"), 146, 201)), drawHealth(health, true));
        // An overlay with another name is left alone even while the effect is active.
        assertTrue(drawHealth(new NamedGuiOverlay(new ResourceLocation("food_level")), false).isEmpty());
        player.creative = true;
        // In creative mode the replacement is skipped.
        assertTrue(drawHealth(health, false).isEmpty());
    }

    @Test
    void theModsAssetsNameEachItemEffectAndPotion() {
        Game.start();
        JsonObject lang = json("/assets/valvaro/lang/en_us.json");
        // Three fixed keys come first, and the loops below add one key per registered item, effect
        // and potion form.
        List<String> keys = new java.util.ArrayList<>(List.of("entity.valvaro.dabbler", "container.valvaro.fletching_table", "valvaro.transmutation.warning"));
        ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.namespace().equals("valvaro")).forEach(id -> {
            keys.add("item.valvaro." + id.path());
            // Each mod item's model must name a layer0 texture, and the matching png must exist on
            // the classpath.
            String texture = json("/assets/valvaro/models/item/" + id.path() + ".json").getAsJsonObject("textures").get("layer0").getAsString();
            assertNotNull(getClass().getResource("/assets/valvaro/textures/" + new ResourceLocation(texture).path() + ".png"), texture);
        });
        ForgeRegistries.MOB_EFFECTS.getEntries().keySet().stream().filter(id -> id.namespace().equals("valvaro")).forEach(id -> keys.add("effect.valvaro." + id.path()));
        ForgeRegistries.POTIONS.getEntries().keySet().stream().filter(id -> id.namespace().equals("valvaro")).forEach(id -> {
            for (String form : List.of("potion", "splash_potion", "lingering_potion", "tipped_arrow")) {
                // The regex strips one long_, strong_ or quick_ prefix. For example, an id path
                // "quick_recall" gives "item.minecraft.potion.effect.recall", so variants share
                // their base potion's name.
                keys.add("item.minecraft." + form + ".effect." + id.path().replaceFirst("^(long|strong|quick)_", ""));
            }
        });
        // The key is passed as the failure message, so a failing run names the missing entry.
        keys.forEach(key -> assertTrue(lang.has(key), key));
    }
}
