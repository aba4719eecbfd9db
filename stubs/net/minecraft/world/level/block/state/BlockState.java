// Stand-in
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, Map<String, Boolean> values) {
    /**
     * A missing property throws NullPointerException on unboxing; Minecraft throws
     * IllegalArgumentException.
     */
    public boolean getValue(String property) { return values.get(property); }
    public BlockState setValue(String property, boolean value) {
        var changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
}
