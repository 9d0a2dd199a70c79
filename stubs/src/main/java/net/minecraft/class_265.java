// Stand-in for Minecraft 1.21.1 (intermediary names): VoxelShape.
package net.minecraft;

import java.util.List;

/** A shape as a list of boxes in block units, each {minX, minY, minZ, maxX, maxY, maxZ}. */
public final class class_265 {
    final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = boxes;
    }


    // Stand-in only: the boxes, for a caller to read the shape.
    public List<double[]> boxes() {
        return boxes;
    }

    // Some one box covers the whole unit face on that side.
    boolean coversFace(class_2350 side) {
        int axis = side.method_10148() != 0 ? 0 : side.method_10164() != 0 ? 1 : 2;
        boolean positive = side.method_10148() + side.method_10164() + side.method_10165() > 0;
        for (double[] b : boxes) {
            boolean atFace = positive ? b[axis + 3] >= 1.0 : b[axis] <= 0.0;
            boolean full = true;
            for (int a = 0; a < 3; a++) {
                if (a != axis && (b[a] > 0.0 || b[a + 3] < 1.0)) {
                    full = false;
                }
            }
            if (atFace && full) {
                return true;
            }
        }
        return false;
    }
}
