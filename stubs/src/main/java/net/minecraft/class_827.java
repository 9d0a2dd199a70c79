// Stand-in for Minecraft 1.21.1 (intermediary names): BlockEntityRenderer.
package net.minecraft;

public interface class_827<T extends class_2586> {
    void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);

    default boolean method_3563(T blockEntity) {
        return false;
    }

    default int method_33893() {
        return 64;
    }

    default boolean method_33892(T blockEntity, class_243 pos) {
        return class_243.method_24953(blockEntity.method_11016()).method_24802(pos, this.method_33893());
    }
}
