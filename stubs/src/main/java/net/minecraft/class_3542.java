// Stand-in for Minecraft 1.21.1 (intermediary names): StringIdentifiable.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
