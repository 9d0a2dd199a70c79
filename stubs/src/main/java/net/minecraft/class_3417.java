// Stand-in for Minecraft 1.21.1 (intermediary names): SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_26980 = new class_3414();
    public static final class_3414 field_26982 = new class_3414();
    public static final class_3414 field_14839 = new class_3414();
    public static final class_3414 field_15081 = new class_3414();
    public static final class_3414 field_40971 = new class_3414();
}
