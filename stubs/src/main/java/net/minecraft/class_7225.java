// Stand-in for Minecraft 1.21.1 (intermediary names): RegistryWrapper.
package net.minecraft;

public interface class_7225<T> {
    // WrapperLookup: handed through NBT and recipe calls; nothing reads it here.
    interface class_7874 {
    }
}
