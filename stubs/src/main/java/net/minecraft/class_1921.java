// Stand-in for Minecraft 1.21.1 (intermediary names): RenderLayer, as named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout", null, false);
    // The game memoizes beam layers by (texture, translucent).
    private static final Map<String, class_1921> BEACON_BEAMS = new HashMap<>();

    // Stand-in only: the layer's name, texture and translucency, for the host to read.
    public final String name;
    @Nullable
    public final class_2960 texture;
    public final boolean translucent;

    private class_1921(String name, @Nullable class_2960 texture, boolean translucent) {
        this.name = name;
        this.texture = texture;
        this.translucent = translucent;
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23592(class_2960 texture, boolean translucent) {
        return BEACON_BEAMS.computeIfAbsent(texture + "/" + translucent, key -> new class_1921("beacon_beam", texture, translucent));
    }

    @Override
    public String toString() {
        return name;
    }
}
