// Stand-in for Minecraft 1.21.1 (intermediary names): BlockEntityRendererFactory.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 ctx);

    // The game's context hands out render dispatchers and model loaders, which the mod does not use.
    class class_5615 {
    }
}
