/*
 * Item type that adds nothing to Item beyond passing its properties up.
 */
package com.calletec.mod.items;

import net.minecraft.world.item.Item;

public class CrucifixItem extends Item {

    public CrucifixItem(Properties properties) {
        super(properties);
    }
}
