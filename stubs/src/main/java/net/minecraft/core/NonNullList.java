// Stand-in for Minecraft's NonNullList (not the real game): a list.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E defaultValue, E... elements) {
        NonNullList<E> list = new NonNullList<>();
        list.addAll(List.of(elements));
        return list;
    }
}
