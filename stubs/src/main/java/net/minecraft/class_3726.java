// Stand-in for Minecraft 1.21.1 (intermediary names): ShapeContext.
package net.minecraft;

public interface class_3726 {
    /**
     * Each call gives a new context; the game returns one shared instance.
     */
    static class_3726 method_16194() {
        return new class_3726() {
        };
    }
}
