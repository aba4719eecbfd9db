// Stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    private float health;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        Objects.requireNonNull(type.attributes, "No attributes for this entity type").values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }
    public AttributeInstance getAttribute(Attributes attribute) { return attributes.get(attribute); }
    public double getAttributeValue(Attributes attribute) { return getAttribute(attribute).getValue(); }
    public float getHealth() { return health; }
    /**
     * Takes the full amount off health, with no armour or invulnerability ticks, and discards the
     * entity at once at zero, unlike Minecraft.
     */
    public boolean hurt(DamageSource source, float amount) {
        health -= amount;
        playSound(health > 0.0F ? getHurtSound(source) : getDeathSound(), 1.0F, 1.0F);
        if (health <= 0.0F) { discard(); }
        return true;
    }
    protected SoundEvent getHurtSound(DamageSource damageSource) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
}
