// Stand-in for Forge's NetworkHooks (not the real game): opens a menu and its screen.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        AbstractContainerMenu menu = provider.m_7208_(++containerId, player.m_150109_(), player);
        player.containerMenu = menu;
        Minecraft minecraft = Minecraft.m_91087_();
        // Forge sends the client a packet rather than creating the screen here.
        if (minecraft.f_91074_ != null) MenuScreens.create(menu.getType(), minecraft, menu.containerId, provider.m_5446_());
    }
}
