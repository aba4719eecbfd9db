/*
 * Entry point of the mod: its constructor attaches the entity, sound and item registers to the mod
 * event bus and listens for attribute creation so the entity type gets its attributes. The entity
 * type is declared here as a deferred holder read by the spawner, the attribute hook and the
 * renderer registration, which runs only on the client.
 */
package com.calletec.mod;

import com.mojang.logging.LogUtils;
import com.calletec.mod.items.ModItems;
import com.calletec.mod.pocoyo.PocoyoEntity;
import com.calletec.mod.pocoyo.PocoyoRenderer;
import com.calletec.mod.sounds.ModSounds;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(pocoyocreepypasta.MODID)
public class pocoyocreepypasta {

    /**
     * Namespace for every register and event subscriber in the mod, so the entity's registry id
     * becomes pocoyo_creepypasta_mod:pocoyo.
     */
    public static final String MODID = "pocoyo_creepypasta_mod";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MODID);

    /**
     * Monster category with a 0.6 by 1.8 hitbox, the same size as a player.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PocoyoEntity>> POCOYO =
            ENTITIES.register(
                    "pocoyo",
                    () -> EntityType.Builder
                            .of(PocoyoEntity::new, MobCategory.MONSTER)
                            .sized(0.6F, 1.8F)
                            .build("pocoyo")
            );

    /**
     * The registers must be attached here, before registry events fire, or their holders never
     * resolve.
     */
    public pocoyocreepypasta(IEventBus modEventBus) {

        ENTITIES.register(modEventBus);
        ModSounds.register(modEventBus);
        ModItems.register(modEventBus);

        modEventBus.addListener(this::registerAttributes);
    }

    /**
     * Supplies the attribute set built by the entity class, including its 66 health and 80 follow
     * range.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(POCOYO.get(), PocoyoEntity.createAttributes().build());
    }

    /**
     * Subscribes only on the client distribution, so renderer code never loads on a dedicated
     * server.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Uses the renderer's constructor as the factory for this entity type.
            event.registerEntityRenderer(POCOYO.get(), PocoyoRenderer::new);
        }
    }
}
