// Stand-in
package net.minecraft.world;

public record InteractionResultHolder<T>(T getObject) {
    /**
     * Ignores clientSide; Minecraft picks success or consume by side.
     */
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide) { return new InteractionResultHolder<>(object); }
}
