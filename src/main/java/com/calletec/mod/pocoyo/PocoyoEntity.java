/*
 * Drives a hostile mob that stands frozen, watching the nearest player within 80 blocks; it is
 * removed if stared at, and when the player comes close it either switches to normal melee
 * targeting or runs away and despawns. Server-side tick logic turns the world's day count into an
 * aggression level that scales a nightly ambush roll, attack damage and scream odds. A crucifix
 * lying on the ground beside the mob pins it, sets it on fire and hurts it, spending the item's
 * durability. The stalking flag is only ever cleared, so a mob never returns to stalking.
 */
package com.calletec.mod.pocoyo;

import com.calletec.mod.items.ModItems;
import com.calletec.mod.sounds.ModSounds;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class PocoyoEntity extends Monster {

    /**
     * Consecutive server ticks the player's gaze has stayed on the mob while stalking; any tick
     * without it resets the count to 0.
     */
    private int stareTicks = 0;
    /**
     * Ticks spent fleeing, counted toward the despawn limits.
     */
    private int disappearTicks = 0;
    private boolean fleeing = false;
    /**
     * Starts true, so every new instance begins frozen and watching.
     */
    private boolean stalking = true;

    public PocoyoEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win when goals conflict, so floating beats melee, which beats wandering
        // and looking.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // Speed modifier 1.2; false stops the chase once the target can no longer be seen.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0F));

        // true means a player is only picked as a target while visible.
        this.targetSelector.addGoal(
                1,
                new NearestAttackableTargetGoal<>(
                        this,
                        Player.class,
                        true
                )
        );
    }

    /**
     * Registered for the entity type in the mod's attribute event; the 8.0 attack damage is
     * overwritten every tick once stalking ends.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 66.0)
                .add(Attributes.MOVEMENT_SPEED, 0.45)
                .add(Attributes.ATTACK_DAMAGE, 8.0)
                .add(Attributes.FOLLOW_RANGE, 80.0);
    }

    @Override
    public void tick() {
        super.tick();

        // All behaviour below is server-side; clients run only the base tick.
        if (this.level().isClientSide()) {
            return;
        }

        // Same 80-block radius as FOLLOW_RANGE; with nobody that close, the AI flag stays as it
        // was last set.
        Player player = this.level().getNearestPlayer(this, 80.0);

        if (player == null) {
            return;
        }

        // getDayTime keeps counting across days, so 50000 gives day index 2, which already ends
        // earlyGame and yields aggression 3.
        long day = this.level().getDayTime() / 24000L;

        boolean night = this.level().isNight();
        boolean earlyGame = day < 2;

        // Grows by one each in-game day, capped at 20
        int aggression = (int) Math.min(day + 1, 20);

        double distance = this.distanceTo(player);

        // Door handling runs in every phase, stalking included, whenever the player is under 3
        // blocks away.
        if (distance < 3.0) {
            PocoyoDoorHandler.handleDoors(this, aggression);
        }

        Vec3 look = player.getLookAngle().normalize();

        Vec3 toPocoyo = new Vec3(
                this.getX() - player.getX(),
                this.getEyeY() - player.getEyeY(),
                this.getZ() - player.getZ()
        ).normalize();

        // Both vectors are unit length, so this is the cosine of the angle between the view and
        // the mob; above 0.97 means within about 14 degrees.
        double dot = look.dot(toPocoyo);

        // The player's view is aimed almost exactly at this entity
        boolean looking = dot > 0.97;

        // Clears any target and turns off AI so the mob stands still facing the player; this phase
        // always returns before the combat code below.
        if (stalking) {
            this.setTarget(null);
            this.setNoAi(true);

            this.lookAt(player, 100.0F, 100.0F);

            if (looking) {
                stareTicks++;

                // At 20 ticks per second, one or two seconds of unbroken staring removes the mob.
                int needed = earlyGame ? 20 : 40;

                if (stareTicks >= needed) {
                    this.discard();
                    return;
                }
            } else {
                stareTicks = 0;
            }

            double attackRange = earlyGame ? 6.0 : 4.0;

            if (distance < attackRange) {
                stalking = false;

                // 65 of 100 rolls turn AI back on and target the player; the other 35 mark the mob
                // as fleeing with AI still off.
                if (random.nextInt(100) < 65) {
                    this.setNoAi(false);
                    this.setTarget(player);
                } else {
                    fleeing = true;
                }
            }

            if (night) {
                // Per-tick ambush odds are 1 in chance: aggression 1 gives 57, 10 gives 30, and 19
                // or more clamps at 5.
                int chance = Math.max(5, 60 - aggression * 3);

                if (random.nextInt(chance) == 0) {
                    stalking = false;
                    this.setNoAi(false);
                    this.setTarget(player);
                }
            }

            return;
        }

        // Overwrites velocity to push the mob straight away from the player at 0.7 blocks per
        // tick; unlike stalking, the code below still runs afterwards.
        if (fleeing) {
            Vec3 away = this.position().subtract(player.position()).normalize();

            this.setDeltaMovement(away.scale(0.7));

            disappearTicks++;

            // In daylight the mob vanishes on the 11th fleeing tick, at night on the 41st.
            if (!night && disappearTicks > 10) {
                this.discard();
                return;
            }

            if (disappearTicks > 40) {
                this.discard();
                return;
            }
        }

        // Resets the attribute's base value every tick: 2.5 at aggression 1, up to 12.0 at the cap
        // of 20.
        double damage = 2.0 + aggression * 0.5;

        if (this.getAttribute(Attributes.ATTACK_DAMAGE) != null) {
            this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(damage);
        }

        if (night) {
            // Per-tick scream odds run from 1 in 78 at aggression 1 down to 1 in 40 at the cap.
            int scream = Math.max(20, 80 - aggression * 2);

            if (random.nextInt(scream) == 0) {
                this.playSound(ModSounds.POCOYO_SCREAM.get(), 3.0F, 1.0F);
            }
        }

        // Dropped item entities within 1.5 blocks of the hitbox on every side.
        List<ItemEntity> items = this.level().getEntitiesOfClass(
                ItemEntity.class,
                this.getBoundingBox().inflate(1.5)
        );

        // A dropped crucifix nearby freezes, burns and hurts the entity while wearing itself down
        boolean crucifixNear = false;

        for (ItemEntity item : items) {
            if (item.getItem().is(ModItems.CRUCIFIX.get())) {
                crucifixNear = true;
                // Velocity and AI are cut every tick a crucifix stays in range; the check after
                // the loop turns AI back on once none remain.
                this.setDeltaMovement(0.0, 0.0, 0.0);

                this.setNoAi(true);

                this.igniteForSeconds(5.0F);

                // Every 10 ticks: 8 magic damage and one point of wear on that crucifix; nine
                // pulses total 72, above the 66 max health, while a fresh crucifix lasts fifteen.
                if (this.tickCount % 10 == 0) {
                    this.hurt(this.damageSources().magic(), 8.0F);
                    this.playSound(
                            ModSounds.POCOYO_DEATH_CRUCIFIX.get(),
                            100.0F,
                            0.5F
                    );
                    // The item entity is removed once its damage reaches the stack's max damage.
                    item.getItem().setDamageValue(item.getItem().getDamageValue() + 1);
                    if (item.getItem().getDamageValue() >= item.getItem().getMaxDamage()) {
                        item.discard();
                    }
                }

                // The pattern match supplies the ServerLevel that sendParticles needs.
                if (this.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(
                            ParticleTypes.SOUL,
                            this.getX(),
                            this.getY() + 1.0,
                            this.getZ(),
                            10,
                            0.5,
                            1.0,
                            0.5,
                            0.03
                    );

                    serverLevel.sendParticles(
                            ParticleTypes.FLAME,
                            this.getX(),
                            this.getY() + 1.0,
                            this.getZ(),
                            15,
                            0.4,
                            1.0,
                            0.4,
                            0.02
                    );

                    serverLevel.sendParticles(
                            ParticleTypes.LARGE_SMOKE,
                            this.getX(),
                            this.getY() + 1.0,
                            this.getZ(),
                            8,
                            0.5,
                            1.0,
                            0.5,
                            0.01
                    );
                }
            }
        }

        // Re-enabling AI here also wakes a mob that entered fleeing with AI still off.
        if (!crucifixNear) {
            this.setNoAi(false);
        }
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // The attack sound plays only when the base melee hit lands.
        boolean hit = super.doHurtTarget(target);

        if (hit) {
            this.playSound(ModSounds.POCOYO_ATTACK.get(), 2.5F, 1.0F);
        }

        return hit;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.POCOYO_DEATH.get();
    }

    /**
     * With null ambient and hurt sounds, the only sounds are the death sound and those this class
     * plays itself.
     */
    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return null;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return null;
    }
}
