// Stand-in for Minecraft 1.21.1 (intermediary names): BlockEntityType.
package net.minecraft;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2595> field_11914 = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60656("chest"), class_2592.method_20528(class_2595::new, class_2246.field_10034).build());

    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    private class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    @Nullable
    public boolean method_20526(class_2680 state) {
        return blocks.contains(state.method_26204());
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> field_11915;
        private final Set<class_2248> field_19316;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
            this.field_11915 = factory;
            this.field_19316 = blocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            // A HashSet, as a block may still be null while Blocks and this class initialise each other.
            return new class_2592<>(factory, new HashSet<>(Arrays.asList(blocks)));
        }

        // The game's build takes a datafixer type; the stand-in has none.
        public class_2591<T> build() {
            return new class_2591<>(field_11915, field_19316);
        }
    }
}
