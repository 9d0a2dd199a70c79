// Stand-in for Minecraft 1.21.1 (intermediary names): ItemGroup.
package net.minecraft;

import java.util.function.Supplier;

// Its name and icon are drawn by the game's creative screen, which has no stand-in.
public class class_1761 {

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_7913 {
        // Fabric's FabricItemGroup.builder() makes one with no row or column.
        public class_7913() {
        }

        /**
         * The name is dropped here; the game's builder keeps it for the group.
         */
        public class_7913 method_47321(class_2561 displayName) {
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761();
        }
    }
}
