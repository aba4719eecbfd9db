/*
 * Runs after every server level tick and, in the overworld only, spawns at most one of the mod's
 * mobs per night near a player. Three static flags hold the night's state: each night first rolls
 * a 90% chance that a spawn is allowed, then each tick rolls a time-based chance until one spawn
 * succeeds. Any daytime tick clears all three flags.
 */
package com.calletec.mod.pocoyo;

import com.calletec.mod.pocoyocreepypasta;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber(modid = pocoyocreepypasta.MODID)
public class PocoyoSpawner {

    private static boolean spawnedThisNight = false;
    private static boolean decidedThisNight = false;
    private static boolean shouldSpawnTonight = false;

    @SubscribeEvent
    public static void onWorldTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();

        if (level.isClientSide()) {
            return;
        }

        if (!(level instanceof ServerLevel) || level.dimension() != Level.OVERWORLD) {
            return;
        }

        // Tick within the current day; night here is a fixed window from 13000 to 23000 inclusive,
        // separate from the isNight check the entity uses.
        long time = level.getDayTime() % 24000L;

        boolean night = time >= 13000 && time <= 23000;

        if (!night) {
            spawnedThisNight = false;
            decidedThisNight = false;
            shouldSpawnTonight = false;
            return;
        }

        // Roll once per night whether a spawn happens at all
        if (!decidedThisNight) {
            decidedThisNight = true;
            shouldSpawnTonight = level.random.nextInt(100) < 90;
        }

        if (!shouldSpawnTonight) {
            return;
        }

        if (spawnedThisNight) {
            return;
        }

        if (time >= 23600) {
            return;
        }

        // Spawning becomes more likely as the night goes on
        int chance = 450;

        // Per-tick odds are 1 in 450 up to 18000, 1 in 200 after that, and 1 in 5 after 22000.
        if (time > 18000) {
            chance = 200;
        }

        if (time > 22000) {
            chance = 5;
        }

        if (level.random.nextInt(chance) != 0) {
            return;
        }

        // Picks the player closest to world origin within 999999 blocks; with none, this tick's
        // successful roll is spent and later ticks roll again.
        Player player = level.getNearestPlayer(0, 0, 0, 999999, false);

        if (player == null) {
            return;
        }

        // Spawn on the surface at a random point 65 blocks from the player
        double angle = level.random.nextDouble() * Math.PI * 2;

        double distance = 65;

        // For example, a player at x=100, z=0 with angle 0 gives x=165, z=0; the int cast
        // truncates toward zero.
        int x = (int) (player.getX() + Math.cos(angle) * distance);
        int z = (int) (player.getZ() + Math.sin(angle) * distance);

        // Height of the top motion-blocking block in the column, ignoring leaves, so the mob lands
        // on the surface and not in tree canopies.
        int y = level.getHeight(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                x,
                z
        );

        PocoyoEntity pocoyo = pocoyocreepypasta.POCOYO.get().create(level);

        // Returning here leaves spawnedThisNight unset, so later ticks retry.
        if (pocoyo == null) {
            return;
        }

        // The +0.5 centres the mob on the block, and it gets a random facing.
        pocoyo.moveTo(
                x + 0.5,
                y,
                z + 0.5,
                level.random.nextFloat() * 360.0F,
                0.0F
        );

        level.addFreshEntity(pocoyo);

        // Set only after a successful add, which ends spawning until the next night.
        spawnedThisNight = true;
    }
}
