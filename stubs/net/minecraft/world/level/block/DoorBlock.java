// Stand-in
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DoorBlock extends Block {
    public static final String OPEN = "open";
    public BlockState defaultBlockState() { return super.defaultBlockState().setValue(OPEN, false); }
    /**
     * Always writes and plays nothing; Minecraft skips an unchanged door and plays a sound.
     */
    public void setOpen(Entity entity, Level level, BlockState state, BlockPos pos, boolean open) { level.setBlock(pos, state.setValue(OPEN, open), 10); }
}
