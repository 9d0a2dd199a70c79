// Stand-in for Minecraft 1.21.1 (intermediary names): DataProvider.
package net.minecraft;

public interface class_2405 {
    // Stand-in-only: the game's run(DataWriter) made plain; the provider writes its files through its FabricDataOutput.
    void run();
}
