// Stand-in for Minecraft's Component (not the real game): a translated text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
