// Stand-in for Minecraft 1.21.1 (intermediary names): HeightLimitView.
package net.minecraft;

public interface class_5539 {
    int method_31607();

    int method_31600();

    default boolean method_31606(class_2338 pos) {
        return pos.method_10264() < method_31607() || pos.method_10264() >= method_31600();
    }
}
