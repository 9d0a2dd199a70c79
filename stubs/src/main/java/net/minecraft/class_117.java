// Stand-in for Minecraft 1.21.1 (intermediary names): LootFunction.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_117 {
    // Stand-in-only: the function as loot-table JSON.
    JsonObject toJson();

    interface class_118 {
        class_117 method_515();
    }
}
