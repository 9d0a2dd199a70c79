// Stand-in for Minecraft 1.21.1 (intermediary names): VoxelShapes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 field_1385 = new class_265(List.of(new double[]{0, 0, 0, 1, 1, 1}));

    public static class_265 method_1077() {
        return field_1385;
    }

    /**
     * Bounds are unchecked here; the game's cuboid throws when any minimum exceeds its maximum.
     */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new double[]{minX, minY, minZ, maxX, maxY, maxZ}));
    }

    // A union keeps both lists of boxes.
    public static class_265 method_1084(class_265 first, class_265 second) {
        List<double[]> boxes = new ArrayList<>(first.boxes);
        boxes.addAll(second.boxes);
        return new class_265(List.copyOf(boxes));
    }
}
