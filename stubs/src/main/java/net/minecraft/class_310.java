// Stand-in for Minecraft 1.21.1 (intermediary names): MinecraftClient.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_310 {
    private static final class_310 field_1700 = new class_310();
    private final class_320 field_1726 = new class_320();
    public final class_327 field_1772 = new class_327();
    @Nullable
    public class_437 field_1755;

    public static class_310 method_1551() {
        return field_1700;
    }

    public class_320 method_1548() {
        return field_1726;
    }
}
