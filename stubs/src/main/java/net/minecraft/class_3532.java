// Stand-in for Minecraft 1.21.1 (intermediary names): MathHelper.
package net.minecraft;

public final class class_3532 {
    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long method_53062(long value, long min, long max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_22450(float value) {
        return value - method_15375(value);
    }
}
