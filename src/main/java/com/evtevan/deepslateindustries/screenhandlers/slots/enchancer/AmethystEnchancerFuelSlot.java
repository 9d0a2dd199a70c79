package com.evtevan.deepslateindustries.screenhandlers.slots.enchancer;

import com.evtevan.deepslateindustries.registries.ItemRegistry;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * The enhancer's fuel slot: only amethyst dust may be put in it.
 */
public class AmethystEnchancerFuelSlot extends class_1735 {
    public AmethystEnchancerFuelSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // Compares the item alone, so dust of any count or components fits; taking items out is
        // not limited.
        return stack.method_31574(ItemRegistry.AMETHYST_DUST);
    }
}
