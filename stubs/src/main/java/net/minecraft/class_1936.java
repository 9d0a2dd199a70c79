// Stand-in for Minecraft 1.21.1 (intermediary names): WorldAccess.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public interface class_1936 extends class_4538, class_1945 {
    @Nullable
    MinecraftServer method_8503();

    class_5819 method_8409();

    // Sounds are not played here.
    default void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    default void method_8408(class_2338 pos, class_2248 block) {
    }

    // Scheduled ticks are not run by the stand-in world.
    default void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }

    // pos recomputes itself after its neighbour changed; a block that turns to air is broken (flags 3).
    default void method_42308(class_2350 direction, class_2680 neighborState, class_2338 pos, class_2338 neighborPos, int flags, int maxUpdateDepth) {
        class_2680 old = method_8320(pos);
        class_2680 updated = old.method_26191(direction, neighborState, this, pos, neighborPos);
        if (updated != old) {
            // The game breaks such a block, with drops; this only sets air.
            method_30092(pos, updated, updated.method_26215() ? 3 : flags & ~32, maxUpdateDepth);
        }
    }
}
