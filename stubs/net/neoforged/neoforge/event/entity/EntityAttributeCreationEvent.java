// Stand-in
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    /**
     * Silently overwrites; NeoForge rejects a duplicate entry.
     */
    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) { entity.attributes = map; }
}
