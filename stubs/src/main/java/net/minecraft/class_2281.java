// Stand-in for Minecraft 1.21.1 (intermediary names): ChestBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import org.jetbrains.annotations.Nullable;

// A single chest only: no facing, no double chests, no opening screen.
public class class_2281 extends class_2237 {
    public static final MapCodec<class_2281> field_46311 = method_54094(class_2281::new);

    public class_2281(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2281> method_53969() {
        return field_46311;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2595(pos, state);
    }

    @Nullable
    public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) {
        // Ignores ignoreBlocked; the game answers null when blocked.
        return world.method_8321(pos) instanceof class_2595 chest ? chest : null;
    }
}
