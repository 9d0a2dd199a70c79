/*
 * Client-only renderer for BasicGeneratorEntity that adds no geometry: each call reads a value
 * from the client instance and discards it, then makes two calls on the matrix stack with nothing
 * drawn between them.
 */
package com.evtevan.deepslateindustries.renderers;

import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class BasicGeneratorRenderer implements class_827<BasicGeneratorEntity> {
    /**
     * The context argument is not kept.
     */
    public BasicGeneratorRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(BasicGeneratorEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        final class_310 client = class_310.method_1551();
        client.method_1548().method_44717();

        matrices.method_22903();
        matrices.method_22909();
    }
}
