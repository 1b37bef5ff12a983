// Stand-in for Forge's BuildCreativeModeTabContentsEvent (not the real game): collects a tab's entries.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    public final List<Item> entries = new ArrayList<>();
    private final ResourceLocation tabKey;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceLocation getTabKey() {
        return tabKey;
    }

    /**
     * Keeps the Item; the game's event keeps stacks with visibility.
     */
    public void m_246326_(Item item) {
        entries.add(item);
    }
}
