/*
 * Usable item: each use plays the phone sound at the player and takes one point of durability from
 * the stack in the hand that was used. It then returns a success result holding that stack, with
 * the side taken from the level.
 */
package com.calletec.mod.items;

import com.calletec.mod.sounds.ModSounds;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PhoneItem extends Item {

    public PhoneItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        player.playSound(ModSounds.PHONE_SOUND.get(), 1.0F, 1.0F);
        // The slot comes from the hand, so wear lands on the stack that was used, in either hand.
        stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
