// Stand-in for Minecraft 1.21.1 (intermediary names): BlockRotation.
package net.minecraft;

public enum class_2470 {
    field_11467,
    field_11463,
    field_11464,
    field_11465;

    // Turns a horizontal direction by this many quarter turns clockwise; up and down stay.
    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10161() < 0) {
            return direction;
        }
        return class_2350.method_10139(direction.method_10161() + ordinal());
    }
}
