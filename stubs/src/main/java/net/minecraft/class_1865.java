// Stand-in for Minecraft 1.21.1 (intermediary names): RecipeSerializer.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    /**
     * Only smelting is registered here, while the game registers a serializer for each vanilla
     * recipe type.
     */
    class_1865<class_3861> field_9042 = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655("minecraft", "smelting"), new class_1865<class_3861>() {
        public MapCodec<class_3861> method_53736() {
            return class_3861.CODEC;
        }

        public class_9139<class_9129, class_3861> method_56104() {
            return class_3861.PACKET_CODEC;
        }
    });

    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();
}
