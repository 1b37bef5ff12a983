/*
 * Drives the mod's fletching table in a started standin Game, first through Forge's right-click
 * event and the client screen it opens, then through FletchingTableMenu objects filled by hand.
 * Slot indexes keep one layout throughout: 0 arrows, 1 potion, 2 modifier, 3 result, then the
 * player's inventory, where the first two items added in the last test are reached as 31 and 32.
 * Each test starts its own Game. The menu helper runs every input through its slot's acceptance
 * check before placing it, so a slot that refuses what a player could put there fails the test.
 */
package com.valvaro;

import static com.valvaro.Play.all;
import static com.valvaro.Play.potion;
import static org.junit.jupiter.api.Assertions.*;

import com.valvaro.menu.FletchingTableMenu;
import com.valvaro.registry.ModPotions;
import com.valvaro.screen.FletchingTableScreen;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.TagParser;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import standin.Game;

class FletchingTableTest {
    /**
     * Posts a right-click at (x, 64, 0) on the Forge bus and returns whether a handler canceled
     * it. It also requires a canceled event to report SUCCESS and an uncanceled one PASS, so every
     * call checks both outcomes together.
     */
    private static boolean rightClick(Player player, InteractionHand hand, int x) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, new BlockPos(x, 64, 0));
        boolean canceled = MinecraftForge.EVENT_BUS.post(event);
        assertEquals(canceled ? InteractionResult.SUCCESS : InteractionResult.PASS, event.getCancellationResult());
        return canceled;
    }

    @Test
    void rightClickingTheFletchingTableOpensTheModsMenuAndScreen() {
        Game game = Game.start();
        ServerPlayer player = game.addPlayer();
        // x = 1 holds the block whose right-click the mod takes over, as the successful click
        // below shows, and x = 2 holds a different block, so the wrong-block case differs only in
        // position.
        game.server.setBlock(new BlockPos(1, 64, 0), Blocks.f_50622_.defaultBlockState());
        game.server.setBlock(new BlockPos(2, 64, 0), Blocks.f_50256_.defaultBlockState());
        // Three clicks must all pass through: main hand on the other block, off hand on the table,
        // and a client-side LocalPlayer on the table. Because || stops at the first true, a
        // failure here does not say which of the three was canceled.
        assertFalse(rightClick(player, InteractionHand.MAIN_HAND, 2) || rightClick(player, InteractionHand.OFF_HAND, 1)
                || rightClick(game.addLocalPlayer(), InteractionHand.MAIN_HAND, 1));
        // No menu is open before the successful click, so the menu checked below must come from
        // it.
        assertNull(player.containerMenu);
        assertTrue(rightClick(player, InteractionHand.MAIN_HAND, 1));
        assertInstanceOf(FletchingTableMenu.class, player.containerMenu);
        // The screen is read from the Minecraft stub's single instance, so opening the menu must
        // also set the client screen during the same event.
        FletchingTableScreen screen = assertInstanceOf(FletchingTableScreen.class, Minecraft.m_91087_().screen);
        // The title prints as key plus style list, so the empty brackets mean a translation key
        // with no formatting.
        assertEquals("container.valvaro.fletching_table[]", screen.title.toString());
        // Two arrows are put into slot 0 after the screen opens, so the render has an item to draw
        // in that slot.
        screen.getMenu().f_38839_.get(0).m_5852_(new ItemStack(Items.f_42412_, 2));
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        // The draws are expected in this order: the background texture at 0, 0, then slot 0's
        // stack with its count at 44, 39.
        assertEquals("[valvaro:textures/gui/fletching_table.png 0 0, 2 minecraft:arrow 44 39]",
                graphics.drawn.stream().map(drawn -> drawn.what() + " " + drawn.x() + " " + drawn.y()).toList().toString());
    }

    /** A menu with the arrows, potion and modifier put into its slots as a player would. */
    private static FletchingTableMenu menu(Player player, ItemStack... inputs) {
        // Window id 1 and the player's inventory; slots past the given inputs keep whatever the
        // constructor put there.
        FletchingTableMenu menu = new FletchingTableMenu(1, player.m_150109_());
        for (int i = 0; i < inputs.length; i++) {
            // An empty input skips the acceptance check, so a test can leave the potion slot
            // unused by passing an empty stack, as the explosive arrow case does.
            assertTrue(inputs[i].m_41619_() || menu.f_38839_.get(i).m_5857_(inputs[i]));
            menu.f_38839_.get(i).m_5852_(inputs[i]);
        }
        return menu;
    }

    /**
     * Builds a fresh game and player, puts 12 arrows, the given potion stack and one modifier into
     * slots 0 to 2, and returns slot 3's stack as text such as "12 valvaro:explosive_arrow".
     */
    private static String output(Item modifier, ItemStack potion) {
        return menu(Game.start().addPlayer(), new ItemStack(Items.f_42412_, 12), potion, new ItemStack(modifier)).f_38839_.get(3).m_7993_().toString();
    }

    @Test
    void theModsRecipesMakeEachArrow() {
        Game.start();
        // The untipped recipe turns the whole stack of 12 arrows into 12 results with one modifier
        // and no potion.
        assertEquals("12 valvaro:explosive_arrow", output(Items.f_42403_, ItemStack.f_41583_));
        // Tipped recipes give 8 from the 12 arrows, and the potion's id is carried into the
        // arrow's Potion tag.
        assertEquals("8 valvaro:tipped_explosive_arrow{Potion:\"valvaro:heartache\"}", output(Items.f_42403_, potion(Items.f_42589_, ModPotions.HEARTACHE.get())));
        assertEquals("8 valvaro:tipped_spectral_arrow{Potion:\"valvaro:recall\"}", output(Items.f_42525_, potion(Items.f_42736_, ModPotions.RECALL.get())));
        assertEquals("8 minecraft:tipped_arrow{Potion:\"valvaro:thorns\"}", output(Items.f_42735_, potion(Items.f_42739_, ModPotions.THORNS.get())));
        // With this modifier and no potion, no recipe matches and the result slot prints as an
        // empty stack.
        assertEquals("0 null", output(Items.f_42525_, ItemStack.f_41583_));
    }

    @Test
    void takingTheOutputUsesTheInputsAndLeavesTheBottle() {
        ServerPlayer player = Game.start().addPlayer();
        ItemStack lingering = potion(Items.f_42739_, ModPotions.ATTRACTION.get());
        // Adds a custom effect list to the potion's tag, parsed from text as a list of compounds
        // (NBT type 10), so the output can be checked for effects beyond the base potion.
        lingering.m_41783_().m_128365_("CustomPotionEffects", TagParser.m_129359_("{l:[{Id:\"valvaro:thorns\",Duration:100}]}").m_128437_("l", 10));
        // Two potions, so one can be spent and one is left for a second craft.
        lingering.m_41764_(2);
        FletchingTableMenu menu = menu(player, new ItemStack(Items.f_42412_, 10), lingering, new ItemStack(Items.f_42735_, 2));
        ItemStack output = menu.f_38839_.get(3).m_7993_();
        // The custom effect's Duration is 100 in the potion and 400 on the arrows, while the base
        // potion id is copied unchanged.
        assertEquals("8 minecraft:tipped_arrow{Potion:\"valvaro:attraction\",CustomPotionEffects:[{Id:\"valvaro:thorns\",Duration:400}]}", output.toString());
        // Taking the result spends 8 arrows, one potion and one modifier, so 10, 2, 2 become 2, 1,
        // 1, and the 2 arrows left already make a new result of 2.
        menu.f_38839_.get(3).m_142406_(player, output);
        assertEquals(List.of(2, 1, 1, 2), menu.f_38839_.subList(0, 4).stream().map(slot -> slot.m_7993_().m_41613_()).toList());
        // The spent potion's bottle goes to the player's inventory slot 0, because the potion slot
        // still holds the second potion.
        assertTrue(player.m_150109_().m_8020_(0).m_150930_(Items.f_42590_));
        // Taking again uses the last potion, so the bottle now stays in the potion slot and no
        // result is offered.
        menu.f_38839_.get(3).m_142406_(player, menu.f_38839_.get(3).m_7993_());
        assertTrue(menu.f_38839_.get(1).m_7993_().m_150930_(Items.f_42590_) && menu.f_38839_.get(3).m_7993_().m_41619_());
        // Each input slot refuses an item that belongs to another slot, and slot 3 refuses arrows
        // put in directly.
        assertFalse(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.f_42403_)) || menu.f_38839_.get(1).m_5857_(new ItemStack(Items.f_42412_))
                || menu.f_38839_.get(2).m_5857_(new ItemStack(Items.f_42451_)) || menu.f_38839_.get(3).m_5857_(new ItemStack(Items.f_42412_)));
    }

    @Test
    void shiftClickMovesStacksBetweenTheInventoryAndTheSlotsAndClosingDropsTheInputs() {
        Game game = Game.start();
        ServerPlayer player = game.addPlayer();
        // Five arrows and then three modifiers are added to the inventory, and the shift-clicks at
        // 31 and 32 reach them.
        player.m_150109_().m_36054_(new ItemStack(Items.f_42412_, 5));
        player.m_150109_().m_36054_(new ItemStack(Items.f_42403_, 3));
        FletchingTableMenu menu = menu(player);
        // The order is arrows into slot 0, modifiers into slot 2, the result out to the inventory,
        // and then the leftover modifiers back out.
        menu.m_7648_(player, 31);
        menu.m_7648_(player, 32);
        menu.m_7648_(player, 3);
        menu.m_7648_(player, 2);
        // One craft leaves the 5 explosive arrows in slot 39 and the 2 unused of the 3 modifiers
        // in slot 4, with the table slots and 31 empty.
        assertEquals("[0 null, 0 null, 0 null, 0 null, 2 minecraft:gunpowder, 5 valvaro:explosive_arrow]",
                List.of(0, 2, 3, 31, 4, 39).stream().map(i -> menu.f_38839_.get(i).m_7993_().toString()).toList().toString());
        menu.f_38839_.get(0).m_5852_(new ItemStack(Items.f_42412_, 7));
        // All 36 inventory slots are filled, so a shift-clicked result has nowhere to go.
        for (int i = 0; i < 36; i++) player.m_150109_().m_6836_(i, new ItemStack(Items.f_42590_));
        menu.f_38839_.get(2).m_5852_(new ItemStack(Items.f_42403_));
        menu.m_7648_(player, 3);
        // The result stays in slot 3 at 7, and the close below shows that slot 0's 7 arrows were
        // not spent.
        assertEquals("7 valvaro:explosive_arrow", menu.f_38839_.get(3).m_7993_().toString());
        // closeContainer acts on the player's current menu, so the test menu is set as that menu
        // first.
        player.containerMenu = menu;
        player.closeContainer();
        // Closing drops the inputs into the level as item entities, and the first one found is the
        // 7 arrows from slot 0.
        assertEquals("7 minecraft:arrow", all(game.server, ItemEntity.class).get(0).m_32055_().toString());
    }
}
