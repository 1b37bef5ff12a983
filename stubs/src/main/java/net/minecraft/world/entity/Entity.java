// Stand-in for Minecraft's Entity (not the real game): position, motion, box, id, data, save, load.
package net.minecraft.world.entity;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    private static int nextId;

    protected final RandomSource f_19796_ = new RandomSource();
    public Collection<ItemEntity> captureDrops;
    private final EntityType<?> type;
    protected Level level;
    private int id = ++nextId;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private CompoundTag persistentData;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void setId(int newId) { id = newId; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Every type uses 0.85 of its height here; in the game some types, such as players, set their
     * own eye height.
     */
    public double getEyeY() { return y + type.height * 0.85; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public RandomSource m_217043_() { return f_19796_; }
    /**
     * Only sets the flag; the game also takes the entity out of its level.
     */
    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        if (captureDrops != null) captureDrops.add(item);
        else level.m_7967_(item);
        return item;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (sound != null) level.sounds.add(new Level.Sound(sound, x, y, z, volume, pitch));
    }

    public void tick() {
    }

    /**
     * Writes only the id, position, rotation and ForgeData, under keys of its own; the game saves
     * motion, UUID and more.
     */
    public boolean m_20223_(CompoundTag tag) {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        if (key == null) return false;
        tag.m_128359_("id", key.toString());
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.putDouble("YRot", yRot);
        tag.putDouble("XRot", xRot);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        saveData(tag);
        return true;
    }

    public void m_20258_(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), (float) tag.getDouble("YRot"), (float) tag.getDouble("XRot"));
        persistentData = tag.getCompound("ForgeData").m_6426_();
        loadData(tag);
    }

    protected void saveData(CompoundTag tag) {
    }

    protected void loadData(CompoundTag tag) {
    }
}
