// Stand-in for Minecraft 1.21.1 (intermediary names): BlockPos.
package net.minecraft;

// Immutable: every offset answers a new position.
public class class_2338 extends class_2382 {
    // (H4) x, y, z as ints.
    public static final class_9139<class_9129, class_2338> field_48404 = class_9139.method_56437((buf, pos) -> {
        // The game writes a block position as one packed long, not three ints, so this form only
        // round-trips with itself.
        buf.writeInt(pos.method_10263());
        buf.writeInt(pos.method_10264());
        buf.writeInt(pos.method_10260());
    }, buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10093(class_2350 dir) {
        return method_10079(dir, 1);
    }

    public class_2338 method_10079(class_2350 dir, int n) {
        return method_10069(dir.method_10148() * n, dir.method_10164() * n, dir.method_10165() * n);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.field_11036);
    }

    public class_2338 method_10086(int n) {
        return method_10079(class_2350.field_11036, n);
    }

    public class_2338 method_10074() {
        return method_10093(class_2350.field_11033);
    }

    public class_2338 method_10095() {
        return method_10093(class_2350.field_11043);
    }

    public class_2338 method_10078() {
        return method_10093(class_2350.field_11034);
    }

    public class_243 method_46558() {
        return class_243.method_24953(this);
    }

}
