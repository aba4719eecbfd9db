// Stand-in
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    private boolean noAi;
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }
    protected void registerGoals() { }
    public boolean isNoAi() { return noAi; }
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    /**
     * Snaps yaw straight to the target and ignores both limits and pitch; Minecraft turns
     * gradually and sets pitch.
     */
    public void lookAt(Entity entity, float maxYRotIncrease, float maxXRotIncrease) { yRot = (float) Math.toDegrees(Math.atan2(entity.getZ() - getZ(), entity.getX() - getX())) - 90.0F; }
    public boolean doHurtTarget(Entity target) { return target.hurt(new DamageSource(), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    protected SoundEvent getAmbientSound() { return null; }
}
