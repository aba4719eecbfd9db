// Stand-in
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public boolean is(Item item) { return this.item == item; }
    public boolean isEmpty() { return item == null || getMaxDamage() > 0 && damage >= getMaxDamage(); }
    public int getMaxStackSize() { return item.properties.maxStackSize; }
    public int getMaxDamage() { return item.properties.maxDamage; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    /**
     * Only adds damage; Minecraft shrinks the stack when it breaks, while here isEmpty reports a
     * worn-out stack.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { damage += amount; }

    public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
        if (!isEmpty()) { item.inventoryTick(this, level, entity, slotId, isSelected); }
    }
}
