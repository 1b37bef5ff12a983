// Stand-in for Minecraft's Blocks (not the real game): air and the blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50622_ = register("fletching_table");
    public static final Block f_50255_ = register("brewing_stand");
    public static final Block f_50256_ = register("cauldron");

    private static Block register(String id) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block());
    }
}
