/*
 * Scans the 3×3×3 block cube centred on a mob and acts on at most one closed door. Once aggression
 * reaches a threshold the door is broken with drops; below it the door is opened as if the mob had
 * used it.
 */
package com.calletec.mod.pocoyo;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;

public class PocoyoDoorHandler {

    /**
     * Compared with the entity's aggression, which runs from 1 to 20 and first reaches 10 at day
     * index 9.
     */
    private static final int BREAK_DOOR_AGGRESSION = 10;

    private PocoyoDoorHandler() {
    }

    // Opens (or, at high aggression, breaks) the first closed door around the mob
    public static void handleDoors(Mob mob, int aggression) {
        Level level = mob.level();
        BlockPos mobPos = mob.blockPosition();

        // Offsets run from -1 to +1 on each axis, giving 27 positions; betweenClosed reuses one
        // mutable position, so blockPos must not be kept after the loop.
        for (BlockPos blockPos : BlockPos.betweenClosed(
                mobPos.offset(-1, -1, -1),
                mobPos.offset(1, 1, 1)
        )) {
            BlockState blockState = level.getBlockState(blockPos);

            if (!(blockState.getBlock() instanceof DoorBlock doorBlock)) {
                continue;
            }

            boolean isOpen = blockState.getValue(DoorBlock.OPEN);

            // Open doors are skipped so the scan can still reach a closed one further on.
            if (isOpen) {
                continue;
            }

            if (aggression >= BREAK_DOOR_AGGRESSION) {
                // Passing true drops the door as an item, and the mob is recorded as the breaker.
                level.destroyBlock(blockPos, true, mob);
            } else {
                doorBlock.setOpen(mob, level, blockState, blockPos, true);
            }

            // Stops after the first closed door, so a mob beside several doors handles one per
            // call.
            return;
        }
    }
}
