// Stand-in for Minecraft 1.21.1 (intermediary names): PistonBehavior.
package net.minecraft;

public enum class_3619 {
    field_15971
}
