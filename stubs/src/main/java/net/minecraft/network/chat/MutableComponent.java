// Stand-in for Minecraft's MutableComponent (not the real game): a key and its styles.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String key) {
        this.key = key;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        styles.addAll(List.of(formats));
        return this;
    }

    @Override
    public String toString() {
        return key + styles;
    }
}
