// Stand-in
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal {
    /**
     * No behaviour, unlike Minecraft's goal.
     */
    public LookAtPlayerGoal(Object... arguments) { }
}
