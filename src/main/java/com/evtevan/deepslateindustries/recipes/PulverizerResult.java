/*
 * Pairs an item stack with a float chance for pulverizer output lists. The map codec requires the
 * keys stack and chance, and the network codec writes stack then chance.
 */
package com.evtevan.deepslateindustries.recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PulverizerResult(class_1799 stack, float chance) {
    public static final Codec<PulverizerResult> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    class_1799.field_24671.fieldOf("stack").forGetter(PulverizerResult::stack),
                    Codec.FLOAT.fieldOf("chance").forGetter(PulverizerResult::chance)
            ).apply(instance, PulverizerResult::new)
    );
    /**
     * Decoding passes stack then chance to the constructor, matching the record order. No range is
     * checked on chance.
     */
    public static final class_9139<class_9129, PulverizerResult> STREAM_CODEC =
            class_9139.method_56435(
                    class_1799.field_48349, PulverizerResult::stack,
                    class_9135.field_48552, PulverizerResult::chance,
                    PulverizerResult::new
            );

}
