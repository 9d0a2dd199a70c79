// Stand-in for Minecraft 1.21.1 (intermediary names): Direction.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033(1, -1, "down", 0, -1, 0),
    field_11036(0, -1, "up", 0, 1, 0),
    field_11043(3, 2, "north", 0, 0, -1),
    field_11035(2, 0, "south", 0, 0, 1),
    field_11039(5, 1, "west", -1, 0, 0),
    field_11034(4, 3, "east", 1, 0, 0);

    private final int idOpposite;
    private final int idHorizontal;
    private final String name;
    private final class_2382 vector;

    class_2350(int idOpposite, int idHorizontal, String name, int x, int y, int z) {
        this.idOpposite = idOpposite;
        this.idHorizontal = idHorizontal;
        this.name = name;
        this.vector = new class_2382(x, y, z);
    }

    // Horizontal index: south 0, west 1, north 2, east 3; -1 for up and down.
    public int method_10161() {
        return idHorizontal;
    }

    public String method_10151() {
        return name;
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public class_2350 method_10153() {
        return values()[idOpposite];
    }

    public int method_10148() {
        return vector.method_10263();
    }

    public int method_10164() {
        return vector.method_10264();
    }

    public int method_10165() {
        return vector.method_10260();
    }

    public static class_2350 method_10139(int horizontal) {
        // Negative input wraps with floorMod here, so -1 gives east; the game takes the absolute
        // remainder, so -1 gives west there.
        return switch (Math.floorMod(horizontal, 4)) {
            case 0 -> field_11035;
            case 1 -> field_11039;
            case 2 -> field_11043;
            default -> field_11034;
        };
    }

    // Facing of an entity turned by the given yaw (degrees): 0 south, 90 west, 180 north, 270 east.
    public static class_2350 method_10150(double yaw) {
        return method_10139((int) Math.floor(yaw / 90.0 + 0.5) & 3);
    }

    // The direction with exactly this unit vector, or null.
    public static class_2350 method_50026(int x, int y, int z) {
        for (class_2350 d : values()) {
            if (d.method_10148() == x && d.method_10164() == y && d.method_10165() == z) {
                return d;
            }
        }
        return null;
    }
}
