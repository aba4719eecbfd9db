/*
 * Declares the mod's sound events in one deferred register, each a variable-range event whose
 * location reuses its registry name. The holders below stay unresolved until register(eventBus)
 * hooks the register to the mod event bus.
 */
package com.calletec.mod.sounds;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state, so every holder is shared across the mod and created when the class
 * first loads.
 */
public class ModSounds {

    /**
     * The namespace string is repeated in each ResourceLocation below and must keep matching it,
     * or a holder's id and its event's location diverge.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "pocoyo_creepypasta_mod");

    // SONIDO DIRECTO (Variable Range)
    public static final DeferredHolder<SoundEvent, SoundEvent> POCOYO_SCREAM =
            SOUND_EVENTS.register("pocoyo_scream", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pocoyo_creepypasta_mod", "pocoyo_scream")));

    // SONIDO PARA Attack
    public static final DeferredHolder<SoundEvent, SoundEvent> POCOYO_ATTACK =
    		SOUND_EVENTS.register("pocoyo_attack", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pocoyo_creepypasta_mod", "pocoyo_attack")));
    
    // SONIDO DE MUERTE
    public static final DeferredHolder<SoundEvent, SoundEvent> POCOYO_DEATH =
            SOUND_EVENTS.register("pocoyo_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pocoyo_creepypasta_mod", "pocoyo_death")));

    // SONIDO DE MUERTE POR CRUCIFIJO
    public static final DeferredHolder<SoundEvent, SoundEvent> POCOYO_DEATH_CRUCIFIX =
    		SOUND_EVENTS.register("pocoyo_death_crucifix", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pocoyo_creepypasta_mod", "pocoyo_death_crucifix")));
    
    // SONIDO DEL TELÉFONO
    public static final DeferredHolder<SoundEvent, SoundEvent> PHONE_SOUND = 
            SOUND_EVENTS.register("phone_sound", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("pocoyo_creepypasta_mod", "phone_sound")));
    
    
    /**
     * Must run on the mod's event bus before registry events fire; afterwards new entries cannot
     * be added.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
