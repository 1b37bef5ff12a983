// Stand-in for Minecraft's Player (not the real game): game mode, food, inventory, menu, drops, xp.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public int f_36079_;
    public boolean creative;
    public boolean spectator;
    public AbstractContainerMenu containerMenu;
    private final FoodData foodData = new FoodData();
    private final Inventory inventory = new Inventory(this);

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public FoodData m_36324_() { return foodData; }
    public Inventory m_150109_() { return inventory; }
    /**
     * Adds to the total only; the game also raises the level and progress bar.
     */
    public void m_6756_(int points) { f_36079_ += points; }

    /**
     * No throw motion or pickup delay here, unlike the game.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), getEyeY() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    public void closeContainer() {
        if (containerMenu != null) containerMenu.m_6877_(this);
        containerMenu = null;
    }
}
