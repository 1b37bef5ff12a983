/*
 * A movement goal for a Dabbler that looks for blocks in the INTERESTING tag and walks toward the
 * first one it finds. The start check counts down tickDelay. Once the delay runs out, it scans the
 * box around the mob, stores a hit in target and navigates to it. The continue check then runs
 * until navigation is done or the mob is close. Stopping clears target, halts navigation and
 * restarts the cooldown.
 */
package com.valvaro.goal;

import com.valvaro.entity.Dabbler;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class InvestigateBlockGoal extends Goal {

    /**
     * A block counts as interesting only if it is in this tag under the "valvaro" namespace.
     */
    private static final TagKey<Block> INTERESTING = BlockTags.create(new ResourceLocation("valvaro", "dabbler_interesting"));

    private final Dabbler dabbler;
    private final int searchRadius;
    private final int cooldown;
    /**
     * This is the number of start checks to skip before the next scan. It begins at 0, so the
     * first check scans at once.
     */
    private int tickDelay = 0;
    private BlockPos target = null;

    public InvestigateBlockGoal(Dabbler dabbler, int searchRadius, int cooldown) {
        this.dabbler = dabbler;
        this.searchRadius = searchRadius;
        this.cooldown = cooldown;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // With a cooldown of 40, a failed scan makes the next 40 checks return false, and the 41st
        // scans again.
        if (tickDelay > 0) {
            tickDelay--;
            return false;
        }

        Optional<BlockPos> found = findInterestingBlock();
        if (found.isPresent()) {
            target = found.get();
            return true;
        }

        // Resetting the delay after a miss keeps the box from being scanned on every check.
        tickDelay = cooldown;
        return false;
    }

    @Override
    public boolean m_8045_() {
        // target is null before any hit and after a stop, so the goal cannot continue without one.
        if (target == null) {
            return false;
        }

        Vec3 pos = dabbler.m_20182_();
        // Adding 0.5 to x and z measures to the block's horizontal centre at its base height, and
        // the goal keeps going while that value exceeds 2.5.
        return !dabbler.m_21573_().m_26571_() && pos.m_82531_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5) > 2.5;
    }

    @Override
    public void m_8056_() {
        if (target != null) {
            dabbler.m_21573_().m_26519_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5, 0.8);
        }
    }

    @Override
    public void m_8041_() {
        target = null;
        // The cooldown also applies after a successful visit, so the mob does not pick a new
        // target at once.
        tickDelay = cooldown;
        dabbler.m_21573_().m_26573_();
    }

    private Optional<BlockPos> findInterestingBlock() {
        BlockPos origin = dabbler.m_20183_();
        // The box spans ±searchRadius across and ±3 up and down. A radius of 8 gives 17×7×17 =
        // 2023 positions, and the first match in iteration order wins.
        for (BlockPos pos : BlockPos.m_121940_(
            origin.m_7918_(-searchRadius, -3, -searchRadius),
            origin.m_7918_(searchRadius, 3, searchRadius))) {
            if (dabbler.m_9236_().m_8055_(pos).m_204336_(INTERESTING)) {
                return Optional.of(pos.m_7949_());
            }
        }
        return Optional.empty();
    }
}
