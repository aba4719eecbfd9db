// Stand-in
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    /**
     * Ignores its argument; Minecraft's model takes a baked ModelPart.
     */
    public HumanoidModel(String root) { }
}
