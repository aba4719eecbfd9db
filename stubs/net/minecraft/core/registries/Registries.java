// Stand-in
package net.minecraft.core.registries;

public class Registries {
    /**
     * Plain strings; Minecraft's are registry keys.
     */
    public static final String ENTITY_TYPE = "entity_type", ITEM = "item", SOUND_EVENT = "sound_event";
}
