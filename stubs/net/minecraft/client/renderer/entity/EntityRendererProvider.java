// Stand-in
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    MobRenderer<?, ?> create(Context context);
    class Context {
        /**
         * Returns the name; Minecraft returns a baked ModelPart.
         */
        public String bakeLayer(String layer) { return layer; }
    }
}
