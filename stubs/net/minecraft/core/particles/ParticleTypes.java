// Stand-in
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain names; Minecraft's are particle types.
     */
    public static final String SOUL = "soul", FLAME = "flame", LARGE_SMOKE = "large_smoke";
}
