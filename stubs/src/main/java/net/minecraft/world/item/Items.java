// Stand-in for Minecraft's Items (not the real game): the vanilla items the mod names; #minecraft:arrows.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42739_ = register("lingering_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42738_ = register("tipped_arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42737_ = register("spectral_arrow", new SpectralArrowItem(new Item.Properties()));
    public static final Item f_42403_ = register("gunpowder");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42525_ = register("glowstone_dust");
    public static final Item f_42588_ = register("nether_wart");
    public static final Item f_42592_ = register("fermented_spider_eye");
    public static final Item f_42593_ = register("blaze_powder");
    public static final Item f_42735_ = register("dragon_breath");
    public static final Item f_42714_ = register("phantom_membrane");
    public static final Item f_42546_ = register("glistering_melon_slice");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_41907_ = register("weeping_vines");
    public static final Item f_42522_ = register("compass");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_220224_ = register("echo_shard");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_42730_ = register("chorus_fruit");
    public static final Item f_41951_ = register("wither_rose");
    public static final Item f_42355_ = register("scute");
    public static final Item f_42116_ = register("command_block");
    public static final Item f_41982_ = register("cactus");
    public static final Item f_42718_ = register("suspicious_stew", new Item(new Item.Properties().m_41487_(1)));

    static {
        // The arrows tag is filled in code here, while in Minecraft tag contents load from data
        // packs.
        ItemTags.f_13161_.values().addAll(List.of(f_42412_, f_42738_, f_42737_));
    }

    private static Item register(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
    }
}
