// Stand-in for Minecraft 1.21.1 (intermediary names): SmeltingRecipe.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_3861 extends class_1874 {
    // The game's JSON keys (CookingRecipeSerializer, cooking time default 200); "category" is read by no one here.
    static final MapCodec<class_3861> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.field_9062),
            class_1856.field_46096.fieldOf("ingredient").forGetter(r -> r.field_9061),
            class_1799.field_24671.fieldOf("result").forGetter(r -> r.field_9059),
            Codec.FLOAT.fieldOf("experience").orElse(0.0F).forGetter(r -> r.field_9057),
            Codec.INT.fieldOf("cookingtime").orElse(200).forGetter(r -> r.field_9058)
    ).apply(instance, class_3861::new));
    static final class_9139<class_9129, class_3861> PACKET_CODEC = class_9135.method_56896(CODEC.codec());

    public class_3861(String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        super(class_3956.field_17546, group, ingredient, result, experience, cookingTime);
    }

    public class_1865<?> method_8119() {
        return class_1865.field_9042;
    }
}
