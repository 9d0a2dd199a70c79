// Stand-in for Minecraft 1.21.1 (intermediary names): MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> field_20898 = new ArrayDeque<>();

    public class_4587() {
        field_20898.addLast(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22904(double x, double y, double z) {
        method_23760().field_21327.translate((float) x, (float) y, (float) z);
    }

    public void method_22907(Quaternionf quaternion) {
        class_4665 entry = method_23760();
        entry.field_21327.rotate(quaternion);
        entry.field_21328.rotate(quaternion);
    }

    public void method_22903() {
        class_4665 entry = method_23760();
        field_20898.addLast(new class_4665(new Matrix4f(entry.field_21327), new Matrix3f(entry.field_21328)));
    }

    public void method_22909() {
        field_20898.removeLast();
    }

    public class_4665 method_23760() {
        return field_20898.getLast();
    }

    public static final class class_4665 {
        final Matrix4f field_21327;
        final Matrix3f field_21328;

        class_4665(Matrix4f positionMatrix, Matrix3f normalMatrix) {
            this.field_21327 = positionMatrix;
            this.field_21328 = normalMatrix;
        }

        public Matrix4f method_23761() {
            return field_21327;
        }

        public Matrix3f method_23762() {
            return field_21328;
        }
    }
}
