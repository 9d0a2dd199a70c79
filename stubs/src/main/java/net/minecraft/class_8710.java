// Stand-in for Minecraft 1.21.1 (intermediary names): CustomPayload.
package net.minecraft;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    // The component's intermediary name is not in the tables here; yarn's `id` is used.
    record class_9154<T extends class_8710>(class_2960 id) {
    }
}
