// Stand-in for Minecraft 1.21.1 (intermediary names): VertexConsumer.
package net.minecraft;

import org.joml.Vector3f;

// An implementer gets positions and normals already transformed by the matrix stack entry.
public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    class_4588 method_22913(float u, float v);

    class_4588 method_60796(int u, int v);

    class_4588 method_22921(int u, int v);

    class_4588 method_22914(float x, float y, float z);

    default class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        Vector3f pos = entry.method_23761().transformPosition(x, y, z, new Vector3f());
        return method_22912(pos.x(), pos.y(), pos.z());
    }

    default class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        Vector3f normal = entry.method_23762().transform(x, y, z, new Vector3f()).normalize();
        return method_22914(normal.x(), normal.y(), normal.z());
    }

    // ARGB packed as in ColorHelper.Argb.
    default class_4588 method_39415(int argb) {
        return method_1336(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, argb >>> 24);
    }

    default class_4588 method_22922(int uv) {
        return method_60796(uv & 0xFFFF, uv >> 16 & 0xFFFF);
    }

    default class_4588 method_60803(int uv) {
        return method_22921(uv & 0xFFFF, uv >> 16 & 0xFFFF);
    }
}
