// Stand-in for Minecraft's Level (not the real game): entities, blocks, sky, difficulty, recipes, explosions, sounds.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
    private static final RecipeManager RECIPES = new RecipeManager();

    public final RandomSource f_46441_ = new RandomSource();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Blast> explosions = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    private final boolean clientSide;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() { return clientSide; }
    public Difficulty m_46791_() { return difficulty; }
    /**
     * Always the empty registry access here, where the game's level gives its own registries.
     */
    public RegistryAccess m_9598_() { return RegistryAccess.EMPTY; }
    public RecipeManager m_7465_() { return RECIPES; }
    public DamageSources m_269111_() { return damageSources; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities.stream().filter(entity -> !entity.isRemoved()).toList(); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.defaultBlockState()); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public boolean isEmptyBlock(BlockPos pos) { return m_8055_(pos).m_60713_(Blocks.f_50016_); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity) && entity.m_20191_().intersects(box))
                .map(type::cast).filter(filter).toList();
    }

    /**
     * Any non-air block above in the column counts as cover, even one that sky light passes
     * through, while the game judges the sky by sky light.
     */
    public boolean m_45527_(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() > pos.y() && !isEmptyBlock(block));
    }

    /**
     * Only recorded in explosions: nothing is hurt or broken here, unlike in the game.
     */
    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        explosions.add(new Blast(source, x, y, z, radius, interaction));
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.tick();
        entities.removeIf(Entity::isRemoved);
    }

    public enum ExplosionInteraction { NONE }

    public record Sound(SoundEvent sound, double x, double y, double z, float volume, float pitch) { }

    public record Blast(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { }
}
