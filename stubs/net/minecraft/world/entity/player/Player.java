// Stand-in: inventory slot 36 is the off hand
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(37, ItemStack.EMPTY));
    public int selected;
    public Component actionBar;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.get(hand == InteractionHand.MAIN_HAND ? selected : 36); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.set(hand == InteractionHand.MAIN_HAND ? selected : 36, stack); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
    public void tick() {
        for (int slot = 0; slot < inventory.size(); slot++) { inventory.get(slot).inventoryTick(level(), this, slot % 36, slot == selected); }
    }
    /**
     * Keeps only the latest action-bar message; chat messages are dropped, while Minecraft shows
     * them in chat.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        if (actionBar) { this.actionBar = message; }
    }
}
