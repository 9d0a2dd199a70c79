// Stand-in for Minecraft 1.21.1 (intermediary names): TextRenderer.
package net.minecraft;

public class class_327 {
}
