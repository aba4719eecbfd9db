// Stand-in
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level {
    public ServerLevel(int groundHeight, long seed) { super(groundHeight, seed); }
    public void tick() {
        setDayTime(getDayTime() + 1);
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) { entity.tickCount++; entity.tick(); }
        }
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }
    /**
     * Sends nothing and returns count; Minecraft returns how many players received them.
     */
    public int sendParticles(String type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return count; }
}
