/*
 * Keeps a client-side map from entity number to skin index. The render layer reads it and builds
 * texture paths from it.
 */
package com.valvaro.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TransmutationSkinManager {

    /**
     * Entries stay until clearSkin removes them.
     */
    private static final Map<Integer, Integer> SKIN_MAP = new HashMap<>();

    public static void setSkin(int entityId, int skinIndex) {
        SKIN_MAP.put(entityId, skinIndex);
    }

    public static void clearSkin(int entityId) {
        SKIN_MAP.remove(entityId);
    }

    public static boolean hasSkin(int entityId) {
        return SKIN_MAP.containsKey(entityId);
    }

    public static ResourceLocation getSkin(int entityId) {
        // For example, index 3 yields valvaro:textures/transmutation/skin_3.png.
        int index = SKIN_MAP.getOrDefault(entityId, 1); // default to skin 1
        return new ResourceLocation("valvaro", "textures/transmutation/skin_" + index + ".png");
    }
}
