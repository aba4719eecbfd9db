// Stand-in
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    /**
     * Builds a new state on each call; Minecraft returns the block's registered default state.
     */
    public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }
}
