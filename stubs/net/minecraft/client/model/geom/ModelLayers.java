// Stand-in
package net.minecraft.client.model.geom;

public class ModelLayers {
    /**
     * A string here; Minecraft's is a ModelLayerLocation.
     */
    public static final String ZOMBIE = "zombie";
}
