/*
 * Makes a block react with its six face neighbours on each call that gets past the null and
 * f_46443_ check. A neighbour that is one of two trigger blocks, or whose fluid has either of two
 * tags, is blown up with an explosion of power 8, and trigger sources around it are cleared.
 * Listed blocks, very resistant blocks, netherite-named blocks and the mod's own materials are
 * left alone, and every other neighbour is passed to the level's break call. A static map shared
 * by all calls records the tick each neighbour position was last handled, limiting each position
 * to one check per 5 ticks, and the map is pruned every 200 ticks. Each call ends by scheduling
 * the block to run again 5 ticks later.
 */
package net.zennerel.fadg.procedures;

import it.unimi.dsi.fastutil.longs.Long2LongMap;
import it.unimi.dsi.fastutil.longs.Long2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Cif3Procedure {

    /**
     * A neighbour in this set is skipped, as is any block whose m_7325_ value exceeds 1000000.
     */
    private static final Set<Block> INDESTRUCTIBLE_BLOCKS = Set.of(
            Blocks.f_50752_,
            Blocks.f_50375_,
            Blocks.f_50272_,
            Blocks.f_50448_,
            Blocks.f_50447_,
            Blocks.f_50677_,
            Blocks.f_50678_,
            Blocks.f_50454_,
            Blocks.f_152480_
    );

    /**
     * Also skipped is any block whose registry path contains netherite or ancient_debris.
     */
    private static final Set<Block> NETHERITE_BLOCKS = Set.of(
            Blocks.f_50722_,
            Blocks.f_50721_
    );

    /**
     * Ids take the form block.<namespace>.<path> or fluid.<namespace>.<path>, and isSelfMaterial
     * builds them the same way before testing against this set.
     */
    private static final Set<String> SELF_MATERIALS = Set.of(
            "block.fadg.holyportal",
            "block.fadg.chlorinetrifluoride",
            "block.fadg.theblock",
            "fluid.fadg.chlorinetrifluoride"
    );

    // Last game tick each neighbour position was processed, used to throttle repeated checks
    private static final Long2LongOpenHashMap LAST_PROCESSED = new Long2LongOpenHashMap();
    /**
     * Used both as the per-position throttle window and as the reschedule delay.
     */
    private static final long COOLDOWN_TICKS = 5;
    /**
     * Without periodic pruning, the map would keep one entry for every position ever checked.
     */
    private static final long CLEANUP_INTERVAL = 200;
    /**
     * -1 means no prune has run yet, so the first call always prunes.
     */
    private static long lastCleanupTick = -1;

    static {
        // Unknown keys then read back as -1, the same marker checkNeighbor treats as never
        // processed.
        LAST_PROCESSED.defaultReturnValue(-1L);
    }

    public static void execute(Level world, BlockPos pos) {
        if (world == null || world.f_46443_) {
            return;
        }

        long currentTick = world.m_46467_();

        // Example: after a prune at tick 1000, calls up to tick 1199 skip pruning and the first
        // call at 1200 or later prunes again.
        if (lastCleanupTick == -1 || currentTick - lastCleanupTick >= CLEANUP_INTERVAL) {
            cleanupExpiredEntries(currentTick);
            lastCleanupTick = currentTick;
        }

        checkNeighbor(world, currentTick, pos.m_122012_());
        checkNeighbor(world, currentTick, pos.m_122019_());
        checkNeighbor(world, currentTick, pos.m_122029_());
        checkNeighbor(world, currentTick, pos.m_122024_());
        checkNeighbor(world, currentTick, pos.m_7494_());
        checkNeighbor(world, currentTick, pos.m_7495_());

        // Reschedule so the block keeps reacting with its neighbours
        world.m_186460_(pos, world.m_8055_(pos).m_60734_(), (int) COOLDOWN_TICKS);
    }

    private static void cleanupExpiredEntries(long currentTick) {
        ObjectIterator<Long2LongMap.Entry> iterator = LAST_PROCESSED.long2LongEntrySet().fastIterator();
        while (iterator.hasNext()) {
            Long2LongMap.Entry entry = iterator.next();
            // Example at tick 300: an entry from 294 (gap 6) is removed and one from 295 (gap 5)
            // stays, though it no longer blocks a check.
            if (currentTick - entry.getLongValue() > COOLDOWN_TICKS) {
                iterator.remove();
            }
        }
    }

    private static void checkNeighbor(Level world, long currentTick, BlockPos neighborPos) {
        // The key is built only from the position, so equal coordinates in different levels share
        // one entry.
        long posKey = neighborPos.m_121878_();

        long lastTick = LAST_PROCESSED.get(posKey);
        // Example: a position handled at tick 100 is skipped on ticks 101 to 104 and checked again
        // from tick 105.
        if (lastTick != -1 && currentTick - lastTick < COOLDOWN_TICKS) {
            return;
        }

        // The tick is recorded before the block is inspected, so protected or unchanged positions
        // also count against the cooldown.
        LAST_PROCESSED.put(posKey, currentTick);

        BlockState neighborState = world.m_8055_(neighborPos);
        FluidState fluidState = world.m_6425_(neighborPos);
        Block neighborBlock = neighborState.m_60734_();

        // The trigger test comes first, so a trigger neighbour explodes even if it would also
        // match one of the protected checks below.
        if (isExplosiveTrigger(neighborBlock, fluidState)) {
            // The +0.5 on each axis centres the blast on the neighbour block rather than its
            // corner.
            world.m_254849_(null, neighborPos.m_123341_() + 0.5, neighborPos.m_123342_() + 0.5, neighborPos.m_123343_() + 0.5,
                    8.0f, Level.ExplosionInteraction.BLOCK);
            // Clearing the 3x3x3 cube around the neighbour comes before returning, and the
            // neighbour is not passed to the break call.
            clearNearbySourceBlocks(world, neighborPos);
            return;
        }

        if (isIndestructible(neighborBlock)) {
            return;
        }

        if (isNetheriteRelated(neighborBlock)) {
            return;
        }

        if (isSelfMaterial(neighborBlock, fluidState)) {
            return;
        }

        world.m_46961_(neighborPos, false);
    }

    private static boolean isExplosiveTrigger(Block block, FluidState fluidState) {
        if (block == Blocks.f_49990_ || block == Blocks.f_49991_) {
            return true;
        }
        // A fluid state counts when m_76178_ is false and it has either tag. Unlike
        // clearNearbySourceBlocks, it does not also require m_76170_.
        if (!fluidState.m_76178_()) {
            return fluidState.m_205070_(FluidTags.f_13131_) || fluidState.m_205070_(FluidTags.f_13132_);
        }
        return false;
    }

    private static boolean isIndestructible(Block block) {
        if (INDESTRUCTIBLE_BLOCKS.contains(block)) {
            return true;
        }
        return block.m_7325_() > 1000000;
    }

    private static boolean isNetheriteRelated(Block block) {
        if (NETHERITE_BLOCKS.contains(block)) {
            return true;
        }
        // Only the path is matched, so a block from any namespace with either word in its path is
        // protected. A block with no key is not.
        ResourceLocation registryName = ForgeRegistries.BLOCKS.getKey(block);
        if (registryName != null) {
            String path = registryName.m_135815_();
            return path.contains("netherite") || path.contains("ancient_debris");
        }
        return false;
    }

    private static boolean isSelfMaterial(Block block, FluidState fluidState) {
        ResourceLocation blockKey = ForgeRegistries.BLOCKS.getKey(block);
        if (blockKey != null) {
            // Example: a block keyed fadg:theblock becomes block.fadg.theblock and is found in
            // SELF_MATERIALS.
            String blockId = "block." + blockKey.m_135827_() + "." + blockKey.m_135815_();
            if (SELF_MATERIALS.contains(blockId)) {
                return true;
            }
        }

        if (!fluidState.m_76178_()) {
            // The fluid id is tested separately, so a neighbour whose fluid is
            // fadg:chlorinetrifluoride is kept even when its block id is not listed.
            ResourceLocation fluidKey = ForgeRegistries.FLUIDS.getKey(fluidState.m_76152_());
            if (fluidKey != null) {
                String fluidId = "fluid." + fluidKey.m_135827_() + "." + fluidKey.m_135815_();
                if (SELF_MATERIALS.contains(fluidId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void clearNearbySourceBlocks(Level world, BlockPos center) {
        // Visits all 27 positions from -1 to +1 on each axis, the centre included.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    BlockState state = world.m_8055_(pos);
                    FluidState fluid = world.m_6425_(pos);
                    Block block = state.m_60734_();

                    boolean isSource = false;
                    // The two trigger blocks count as sources outright, while a fluid state must
                    // also pass m_76170_ and carry one of the tags.
                    if (block == Blocks.f_49990_ || block == Blocks.f_49991_) {
                        isSource = true;
                    } else if (!fluid.m_76178_() && fluid.m_76170_()) {
                        isSource = fluid.m_205070_(FluidTags.f_13131_) || fluid.m_205070_(FluidTags.f_13132_);
                    }

                    if (isSource) {
                        // Each source is replaced by the default state of Blocks.f_50016_, with
                        // flag 3.
                        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
            }
        }
    }
}
