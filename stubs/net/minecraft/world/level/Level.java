// Stand-in
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.*;

public class Level {
    public static final String OVERWORLD = "overworld", NETHER = "the_nether";
    private static final BlockState AIR = new Block().defaultBlockState();
    public final Random random;
    public final List<PlayedSound> sounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final int groundHeight;
    private long dayTime;
    public String dimension = OVERWORLD;
    public record PlayedSound(SoundEvent sound, Vec3 position) { }
    protected Level(int groundHeight, long seed) { this.groundHeight = groundHeight; random = new Random(seed); }
    public String dimension() { return dimension; }
    /**
     * Always false in this stub; Minecraft gives true on client levels.
     */
    public boolean isClientSide() { return false; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public boolean isNight() { return dayTime % 24000L >= 13000L && dayTime % 24000L <= 23000L; }
    /**
     * Ignores the heightmap type and the column, unlike Minecraft's per-column heightmaps.
     */
    public int getHeight(Heightmap.Types type, int x, int z) { return groundHeight; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    /**
     * Flags are ignored, so no neighbour updates or client sync happen.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return blocks.put(pos, state) != state; }
    /**
     * Drops nothing and ignores the entity argument, unlike Minecraft.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) { return setBlock(pos, AIR, 3); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(entity -> type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area))
                .map(type::cast).filter(filter).toList();
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) { return getEntitiesOfClass(type, area, entity -> true); }
    /**
     * The boolean is ignored here; Minecraft uses it to leave out creative or spectator players.
     */
    public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
        return getEntitiesOfClass(Player.class, new AABB(x, y, z, x, y, z).inflate(distance), player -> player.distanceToSqr(x, y, z) < distance * distance)
                .stream().min(Comparator.comparingDouble(player -> player.distanceToSqr(x, y, z))).orElse(null);
    }
    public Player getNearestPlayer(Entity entity, double distance) { return getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), distance, false); }
}
