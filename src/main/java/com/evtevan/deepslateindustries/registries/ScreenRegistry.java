/*
 * Registers the screen handler types for the generator, enhancer and pulverizer screens, each
 * opened with an EnergySyncS2CPacket as extra opening data. The generic register helper pairs a
 * factory with the codec that encodes and decodes that data, and the fields call it during class
 * initialization.
 */
package com.evtevan.deepslateindustries.registries;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.networking.EnergySyncS2CPacket;
import com.evtevan.deepslateindustries.screenhandlers.AmethystEnhancerScreenHandler;
import com.evtevan.deepslateindustries.screenhandlers.BasicGeneratorScreenHandler;
import com.evtevan.deepslateindustries.screenhandlers.BasicPulverizerScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ScreenRegistry {
    /**
     * The factory receives the sync id, the player inventory and the decoded packet, and passes
     * all three to the handler's constructor.
     */
    public static final class_3917<BasicGeneratorScreenHandler> BASIC_GENERATOR_SCREEN = register(
            "basic_generator",
            (syncId, inventory, packet) -> new BasicGeneratorScreenHandler(syncId, inventory, packet),
            EnergySyncS2CPacket.CODEC
    );
    public static final class_3917<AmethystEnhancerScreenHandler> AMETHYST_ENHANCER_SCREEN = register(
            "amethyst_enhancer",
            (syncId, inventory, packet) -> new AmethystEnhancerScreenHandler(syncId, inventory, packet),
            EnergySyncS2CPacket.CODEC
    );
    public static final class_3917<BasicPulverizerScreenHandler> BASIC_PULVERIZER_SCREEN = register(
            "basic_pulverizer",
            (syncId, inventory, packet) -> new BasicPulverizerScreenHandler(syncId, inventory, packet),
            EnergySyncS2CPacket.CODEC
    );
    /**
     * T is the handler type and D the opening payload. The codec's buffer type is bounded by a
     * supertype, so any codec written for that buffer or one of its parents fits, as each packet's
     * CODEC does here.
     */
    public static <T extends class_1703, D extends class_8710> ExtendedScreenHandlerType<T, D> register(String name, ExtendedScreenHandlerType.ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655(DeepslateIndustries.MOD_ID, name), new ExtendedScreenHandlerType<>(factory, codec));
    }

    /**
     * Empty, but calling it forces class initialization, which registers the three types above.
     */
    public static void init() {
    }
}
