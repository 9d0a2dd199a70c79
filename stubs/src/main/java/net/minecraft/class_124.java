// Stand-in for Minecraft 1.21.1 (intermediary names): Formatting.
package net.minecraft;

public enum class_124 {
    field_1080("gray"),
    field_1078("blue"),
    field_1060("green"),
    field_1056("italic");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the lowercase name, unlike the game, whose toString gives the § format code.
        return name;
    }
}
