/*
 * Registers the menu type for FletchingTableMenu under "valvaro:fletching_table".
 */
package com.valvaro.registry;

import com.valvaro.menu.FletchingTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = 
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "valvaro");

    public static final RegistryObject<MenuType<FletchingTableMenu>> FLETCHING_TABLE = 
            MENU_TYPES.register("fletching_table", () -> IForgeMenuType.create((windowId, inv, data) -> {
                // The extra data buffer that IForgeMenuType passes in is ignored, so the menu is
                // built from the window id and the inventory alone.
                return new FletchingTableMenu(windowId, inv);
            }));
}
