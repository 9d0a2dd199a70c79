// Stand-in for Minecraft 1.21.1 (intermediary names): Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, class_2960.method_60656("air"));
    public static final class_2378<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, class_2960.method_60656("air"));
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(class_7924.field_41207, null);
    public static final class_2378<class_3956<?>> field_41188 = create("recipe_type");
    public static final class_2378<class_1865<?>> field_41189 = create("recipe_serializer");
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688, null);

    private static boolean booted;

    private static <T> class_2378<T> create(String name) {
        return new class_2370<>(class_5321.method_29180(class_2960.method_60656(name)), null);
    }

    // Stand-in-only: the registries' readers call this so vanilla Blocks, then Items, are in
    // before any lookup (Items' first field touches Blocks).
    static void bootstrap() {
        if (!booted) {
            booted = true;
            class_1802.field_8162.hashCode();
        }
    }
}
