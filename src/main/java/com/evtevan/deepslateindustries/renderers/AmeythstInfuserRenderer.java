package com.evtevan.deepslateindustries.renderers;

import com.evtevan.deepslateindustries.blockentities.AmethystInfuserEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

/**
 * Client-only renderer of the amethyst infuser. The block's own model shows it, so this draws
 * nothing beyond it.
 */
@Environment(EnvType.CLIENT)
public class AmeythstInfuserRenderer implements class_827<AmethystInfuserEntity> {
    /**
     * The context is not kept; the constructor takes it only so the renderer can be built from
     * one.
     */
    public AmeythstInfuserRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(AmethystInfuserEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
    }
}
