// Stand-in for Minecraft 1.21.1 (intermediary names): BlockMirror.
package net.minecraft;

public enum class_2415 {
    field_11302,
    field_11300,
    field_11301;

    // LEFT_RIGHT turns north/south faces around, FRONT_BACK east/west ones.
    public class_2470 method_10345(class_2350 direction) {
        boolean z = direction.method_10165() != 0;
        boolean x = direction.method_10148() != 0;
        return this == field_11300 && z || this == field_11301 && x ? class_2470.field_11464 : class_2470.field_11467;
    }
}
