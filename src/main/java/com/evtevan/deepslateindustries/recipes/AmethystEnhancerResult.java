/*
 * Pairs an item stack with a float chance. The map codec reads the required keys stack and chance,
 * and the network codec carries stack then chance.
 */
package com.evtevan.deepslateindustries.recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AmethystEnhancerResult(class_1799 stack, float chance) {
    /**
     * Both keys are required, and no range is enforced on chance, so values above 1 or below 0
     * load unchanged.
     */
    public static final Codec<AmethystEnhancerResult> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    class_1799.field_24671.fieldOf("stack").forGetter(AmethystEnhancerResult::stack),
                    Codec.FLOAT.fieldOf("chance").forGetter(AmethystEnhancerResult::chance)
            ).apply(instance, AmethystEnhancerResult::new)
    );
    public static final class_9139<class_9129, AmethystEnhancerResult> STREAM_CODEC =
            class_9139.method_56435(
                    class_1799.field_48349, AmethystEnhancerResult::stack,
                    class_9135.field_48552, AmethystEnhancerResult::chance,
                    AmethystEnhancerResult::new
            );

}
