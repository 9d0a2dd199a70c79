// Stand-in for Minecraft 1.21.1 (intermediary names): MapColor.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16014 = new class_3620(24, 0x7F3FB2);

    // Map colours are only stored by block settings here.
    private class_3620(int id, int color) {
    }
}
