// Stand-in
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal {
    /**
     * No behaviour, unlike Minecraft's goal.
     */
    public MeleeAttackGoal(Object... arguments) { }
}
