package com.calletec.mod.items;

import com.calletec.mod.pocoyo.PocoyoEntity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Item that, while held, shows on the action bar the distance to the nearest living PocoyoEntity
 * within MAX_RADIUS blocks, tinted by that distance.
 */
public class EmfReaderItem extends Item {

    private static final double MAX_RADIUS = 150.0D;

    public EmfReaderItem(Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.inventoryTick(stack, level, entity, slotId, isSelected);

        // The reading is computed on the server and sent to the holding player as an action bar
        // message.
        if (level.isClientSide()) {
            return;
        }

        if (!(entity instanceof Player player)) {
            return;
        }

        if (!isHoldingThisItem(player, stack, isSelected)) {
            return;
        }

        // Refresh the reading every half second
        if (player.tickCount % 10 != 0) {
            return;
        }

        Entity nearestPocoyo = findNearestPocoyo(level, player);

        if (nearestPocoyo == null) {
            player.displayClientMessage(
                    Component.translatable("message.pocoyo_creepypasta_mod.emf_reader.no_one_nearby")
                            .withStyle(style -> style.withColor(TextColor.fromRgb(0xFFFFFF))),
                    true
            );
            return;
        }

        double distance = player.distanceTo(nearestPocoyo);
        // The shown number is rounded, so 12.6 blocks reads as 13.
        int blocksAway = (int) Math.round(distance);
        int distanceColor = getColorByDistance(distance);

        player.displayClientMessage(
                Component.translatable(
                        "message.pocoyo_creepypasta_mod.emf_reader.pocoyo_distance",
                        blocksAway
                ).withStyle(style -> style.withColor(TextColor.fromRgb(distanceColor))),
                true
        );
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.pocoyo_creepypasta_mod.emf_reader"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    private boolean isHoldingThisItem(Player player, ItemStack stack, boolean isSelected) {
        if (isSelected) {
            return true;
        }

        // Reference comparison: the off hand must hold this exact stack instance, not just an
        // equal one.
        if (player.getOffhandItem() == stack) {
            return true;
        }

        return false;
    }

    private Entity findNearestPocoyo(Level level, Player player) {
        // Inflating by the radius on every axis gives a cube, whose corners reach past 150 blocks;
        // the squared-distance check below drops those.
        AABB searchBox = player.getBoundingBox().inflate(MAX_RADIUS);

        List<PocoyoEntity> pocoyos = level.getEntitiesOfClass(
                PocoyoEntity.class,
                searchBox,
                LivingEntity::isAlive
        );

        PocoyoEntity nearest = null;
        // Starting at the squared radius means nothing at or beyond 150 blocks is picked; returns
        // null when nothing qualifies.
        double nearestDistanceSqr = MAX_RADIUS * MAX_RADIUS;

        for (PocoyoEntity pocoyo : pocoyos) {
            double distanceSqr = player.distanceToSqr(pocoyo);
            if (distanceSqr < nearestDistanceSqr) {
                nearestDistanceSqr = distanceSqr;
                nearest = pocoyo;
            }
        }

        return nearest;
    }

    // Gradient from red (close) through orange, yellow and green to blue (far)
    private int getColorByDistance(double distance) {
        // Clamped to 0..1; for example, 30 blocks gives 0.2, which falls in the second band at
        // (0.2 - 0.12) / 0.13 ≈ 0.62 of the way from dark red to orange.
        double progress = distance / MAX_RADIUS;

        if (progress < 0.0D) {
            progress = 0.0D;
        }

        if (progress > 1.0D) {
            progress = 1.0D;
        }

        // Each divisor equals its band's width (0.12, 0.13, 0.15, 0.25, 0.35), so every band's
        // blend factor runs from 0 to 1.
        if (progress <= 0.12D) {
            return interpolateColor(0xFF0000, 0xAA0000, progress / 0.12D);
        }

        if (progress <= 0.25D) {
            return interpolateColor(0xAA0000, 0xFF6600, (progress - 0.12D) / 0.13D);
        }

        if (progress <= 0.40D) {
            return interpolateColor(0xFF6600, 0xFFFF00, (progress - 0.25D) / 0.15D);
        }

        if (progress <= 0.65D) {
            return interpolateColor(0xFFFF00, 0x00FF00, (progress - 0.40D) / 0.25D);
        }

        return interpolateColor(0x00FF00, 0x0066FF, (progress - 0.65D) / 0.35D);
    }

    /**
     * Blends each 0xRRGGBB channel linearly and truncates; from 0xFF0000 to 0xAA0000 at 0.5, red
     * is 255 + (170 - 255) * 0.5 = 212.5, which becomes 212.
     */
    private int interpolateColor(int startColor, int endColor, double progress) {
        int startRed = (startColor >> 16) & 0xFF;
        int startGreen = (startColor >> 8) & 0xFF;
        int startBlue = startColor & 0xFF;

        int endRed = (endColor >> 16) & 0xFF;
        int endGreen = (endColor >> 8) & 0xFF;
        int endBlue = endColor & 0xFF;

        int red = (int) (startRed + (endRed - startRed) * progress);
        int green = (int) (startGreen + (endGreen - startGreen) * progress);
        int blue = (int) (startBlue + (endBlue - startBlue) * progress);

        return (red << 16) | (green << 8) | blue;
    }
}
