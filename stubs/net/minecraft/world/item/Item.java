// Stand-in
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) { }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    /**
     * Returns null, where Minecraft's Item.use returns a pass result for plain items.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return null; }
    public static class Properties {
        int maxDamage;
        int maxStackSize = 64;
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return stacksTo(1); }
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
