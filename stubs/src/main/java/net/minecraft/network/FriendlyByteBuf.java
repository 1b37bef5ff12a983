// Stand-in for Minecraft's FriendlyByteBuf (not the real game): a Netty buffer with stacks and strings.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.*;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    }

    /**
     * Writes the registry name, an int count and SNBT text; Minecraft writes a numeric id, a byte
     * count and binary NBT.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            writeInt(stack.m_41613_());
            writeUtf(stack.m_41783_() == null ? "" : stack.m_41783_().toString());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(Ingredient.item(readUtf()), readInt());
        String tag = readUtf();
        if (!tag.isEmpty()) stack.setTag(TagParser.m_129359_(tag));
        return stack;
    }

    public void writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        writeBytes(bytes);
    }

    public String readUtf() {
        return readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
    }
}
