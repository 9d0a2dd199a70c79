// Stand-in for Minecraft 1.21.1 (intermediary names): WorldView.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();
}
