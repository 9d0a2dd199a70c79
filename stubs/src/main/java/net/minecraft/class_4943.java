// Stand-in for Minecraft 1.21.1 (intermediary names): Models.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    // CUBE_ALL and CROSS: their intermediary names are not in the name lists here, so they stay package-private.
    static final class_4942 CUBE_ALL = method_25856("cube_all", class_4945.ALL);
    static final class_4942 CROSS = method_25856("cross", class_4945.CROSS);
    public static final class_4942 field_22978 = method_25856("orientable", class_4945.field_23015, class_4945.field_23016, class_4945.field_23018);
    public static final class_4942 field_22938 = method_25859("generated", class_4945.LAYER0);

    private static class_4942 method_25856(String parent, class_4945... requiredTextureKeys) {
        return new class_4942(Optional.of(class_2960.method_60656("block/" + parent)), Optional.empty(), requiredTextureKeys);
    }

    private static class_4942 method_25859(String parent, class_4945... requiredTextureKeys) {
        return new class_4942(Optional.of(class_2960.method_60656("item/" + parent)), Optional.empty(), requiredTextureKeys);
    }
}
