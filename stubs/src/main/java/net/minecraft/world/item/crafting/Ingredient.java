// Stand-in for Minecraft's Ingredient (not the real game): items and tags; JSON and network forms.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;

import com.google.gson.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<Object> values;

    protected Ingredient(List<Object> values) {
        this.values = values;
    }

    public static Ingredient m_43929_(Item... items) {
        return new Ingredient(List.of((Object[]) items));
    }

    public boolean m_43947_() {
        return values.isEmpty();
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty ingredient matches nothing here, while Minecraft's matches an empty stack.
        return stack != null && !stack.m_41619_()
                && values.stream().anyMatch(value -> value instanceof TagKey<?> tag ? stack.m_204117_(castTag(tag)) : stack.m_150930_((Item) value));
    }

    @SuppressWarnings("unchecked")
    private static TagKey<Item> castTag(TagKey<?> tag) {
        return (TagKey<Item>) tag;
    }

    public static Ingredient m_43917_(JsonElement json) {
        List<Object> values = new ArrayList<>();
        // An empty array gives an empty ingredient here, while Minecraft throws for it.
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            JsonObject value = element.getAsJsonObject();
            if (value.has("tag")) {
                values.add(new TagKey<Item>("items", new ResourceLocation(value.get("tag").getAsString())));
            } else {
                values.add(item(value.get("item").getAsString()));
            }
        }
        return new Ingredient(values);
    }

    public static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        List<Object> items = values.stream().flatMap(value -> value instanceof TagKey<?> tag ? tag.values().stream() : java.util.stream.Stream.of(value)).toList();
        buffer.writeInt(items.size());
        items.forEach(item -> buffer.m_130055_(new ItemStack((Item) item)));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Object> items = new ArrayList<>();
        for (int i = buffer.readInt(); i > 0; i--) items.add(buffer.m_130267_().m_41720_());
        return new Ingredient(items);
    }
}
