/*
 * Declares the mod's items in one deferred item register under the mod id. Each supplier builds
 * its item only after the register is attached to the mod event bus through register, and the
 * holders resolve to those instances from then on.
 */
package com.calletec.mod.items;

import com.calletec.mod.pocoyocreepypasta;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, pocoyocreepypasta.MODID);

    /**
     * A max damage of 15 lets the entity wear a dropped crucifix down one point per burn pulse,
     * and the crucifix is removed on the fifteenth.
     */
    public static final DeferredHolder<Item, Item> CRUCIFIX = ITEMS.register(
            "crucifix",
            () -> new CrucifixItem(new Item.Properties().durability(15))
    );

    public static final DeferredHolder<Item, Item> KNIFE = ITEMS.register(
            "knife",
            () -> new KnifeItem(new Item.Properties().durability(100))
    );

    /**
     * Plain item limited to one per stack, with no durability.
     */
    public static final DeferredHolder<Item, Item> BOTTLE_OF_BLOOD = ITEMS.register(
            "bottle_of_blood",
            () -> new Item(new Item.Properties().stacksTo(1))
    );

    public static final DeferredHolder<Item, Item> PHONE = ITEMS.register(
            "phone",
            () -> new PhoneItem(new Item.Properties().durability(15))
    );

    public static final DeferredHolder<Item, Item> EMF_READER = ITEMS.register(
            "emf_reader",
            () -> new EmfReaderItem(new Item.Properties())
    );

    /**
     * Must run while the mod is being constructed, before the item registry event fires, so the
     * holders get filled.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
