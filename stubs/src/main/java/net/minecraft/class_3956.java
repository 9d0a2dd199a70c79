// Stand-in for Minecraft 1.21.1 (intermediary names): RecipeType.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3861> field_17546 = method_17726("smelting");

    static <T extends class_1860<?>> class_3956<T> method_17726(String id) {
        return class_2378.method_10230(class_7923.field_41188, class_2960.method_60655("minecraft", id), new class_3956<T>() {
            public String toString() {
                return id;
            }
        });
    }
}
