// Stand-in
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final Random random;
    public int tickCount;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    float yRot, xRot;
    private int remainingFireTicks;
    private boolean removed;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; random = level.random; }
    /**
     * Does nothing in this stub, so remaining fire never counts down and isOnFire stays true once
     * set; Minecraft's tick runs baseTick, which burns fire ticks away.
     */
    public void tick() { }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public double getEyeY() { return getY() + type.getHeight() * 0.85F; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ())); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { position = new Vec3(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public Vec3 getLookAngle() { return new Vec3(-Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)), -Math.sin(Math.toRadians(xRot)), Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot))); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
    }
    public double distanceToSqr(double x, double y, double z) { Vec3 between = position.subtract(new Vec3(x, y, z)); return between.dot(between); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.getX(), other.getY(), other.getZ()); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
    /**
     * Overwrites a longer burn here; Minecraft only ever raises remaining fire ticks.
     */
    public void igniteForSeconds(float seconds) { remainingFireTicks = (int) (seconds * 20.0F); }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void playSound(SoundEvent sound, float volume, float pitch) {
        if (sound != null) { level.sounds.add(new Level.PlayedSound(sound, position)); }
    }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
}
