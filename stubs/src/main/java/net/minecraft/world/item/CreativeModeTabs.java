// Stand-in for Minecraft's CreativeModeTabs (not the real game): the tabs the mod fills.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256797_ = new ResourceLocation("combat");
    public static final ResourceLocation f_256869_ = new ResourceLocation("tools_and_utilities");
}
