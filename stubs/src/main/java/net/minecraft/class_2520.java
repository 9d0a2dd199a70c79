// Stand-in for Minecraft 1.21.1 (intermediary names): NbtElement.
package net.minecraft;

public interface class_2520 {
    // 9 list, 10 compound.
    byte method_10711();

    class_2520 method_10707();
}
