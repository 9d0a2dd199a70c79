// Stand-in for Minecraft 1.21.1 (intermediary names): ItemGroup.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 field_26391;
    private final Supplier<class_1799> field_41036;

    class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier) {
        this.field_26391 = displayName;
        this.field_41036 = iconSupplier;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_7913 {
        private class_2561 field_41041 = class_2561.method_43473();
        private Supplier<class_1799> field_41042 = () -> class_1799.field_8037;

        // Fabric's FabricItemGroup.builder() makes one with no row or column.
        public class_7913() {
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.field_41041 = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.field_41042 = iconSupplier;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(field_41041, field_41042);
        }
    }
}
