/*
 * Registers amethyzed coal and its block as furnace fuel; the block burns ten times longer (48000
 * versus 4800).
 */
package com.evtevan.deepslateindustries.registries;

import net.fabricmc.fabric.api.registry.FuelRegistry;

public class CustomFuels {
    public static void initNormalFuel() {
        FuelRegistry.INSTANCE.add(ItemRegistry.AMETHYZED_COAL, 4800);
        FuelRegistry.INSTANCE.add(BlockRegistry.AMETHYZED_COAL_BLOCK, 48000);
    }
}
