// Stand-in
package net.minecraft.core;

import java.util.stream.IntStream;

public record BlockPos(int x, int y, int z) {
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    /**
     * Builds every position up front; Minecraft yields one reused mutable position.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        return IntStream.rangeClosed(from.x, to.x).boxed().flatMap(x -> IntStream.rangeClosed(from.y, to.y).boxed()
                .flatMap(y -> IntStream.rangeClosed(from.z, to.z).mapToObj(z -> new BlockPos(x, y, z)))).toList();
    }
}
