// Stand-in for Minecraft's ItemTags (not the real game): the arrows tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13161_ = new TagKey<>("items", new ResourceLocation("arrows"));
}
