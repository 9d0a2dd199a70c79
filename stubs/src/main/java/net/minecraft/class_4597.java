// Stand-in for Minecraft 1.21.1 (intermediary names): VertexConsumerProvider.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
