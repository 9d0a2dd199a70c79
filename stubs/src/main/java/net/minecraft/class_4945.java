// Stand-in for Minecraft 1.21.1 (intermediary names): TextureKey.
package net.minecraft;

public final class class_4945 {
    // ALL, CROSS and LAYER0: their intermediary names are not in the name lists here, so they stay package-private.
    static final class_4945 ALL = new class_4945("all");
    static final class_4945 CROSS = new class_4945("cross");
    static final class_4945 LAYER0 = new class_4945("layer0");
    public static final class_4945 field_23012 = new class_4945("particle");
    public static final class_4945 field_23015 = new class_4945("top");
    public static final class_4945 field_23016 = new class_4945("front");
    public static final class_4945 field_23018 = new class_4945("side");

    private final String field_23007;

    private class_4945(String name) {
        this.field_23007 = name;
    }

    public String method_25912() {
        return field_23007;
    }
}
