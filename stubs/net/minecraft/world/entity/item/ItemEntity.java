// Stand-in
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Never moves or despawns here, unlike Minecraft's item entities.
 */
public class ItemEntity extends Entity {
    private final ItemStack item;
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        moveTo(x, y, z, 0.0F, 0.0F);
        this.item = item;
    }
    public ItemStack getItem() { return item; }
}
