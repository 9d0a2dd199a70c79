// Stand-in for Minecraft 1.21.1 (intermediary names): RecipeCategory.
package net.minecraft;

public enum class_7800 {
    field_40634,
    field_40635,
    field_40642
}
