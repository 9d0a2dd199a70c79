/*
 * Mod entry point: onInitialize runs the mod's one-time setup in a fixed order. It registers
 * blocks and items first, then block entity types, recipes and screen handlers, and finally the
 * server-to-client packets and the extra fuel entries.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.networking.MessageRegistry;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.CustomFuels;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import com.evtevan.deepslateindustries.registries.RecipeRegistry;
import com.evtevan.deepslateindustries.registries.ScreenRegistry;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeepslateIndustries implements ModInitializer {
    /**
     * The mod id also names LOGGER, so its log lines carry the same string.
     */
    static public final String MOD_ID = "deepslate-industries";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        BlockRegistry.register();
        ItemRegistry.register();

        BlockEntityRegistry.init();
        RecipeRegistry.init();
        ScreenRegistry.init();

        MessageRegistry.registerS2CPackets();

        CustomFuels.initNormalFuel();
    }
}
