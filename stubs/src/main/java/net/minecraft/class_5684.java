// Stand-in for Minecraft 1.21.1 (intermediary names): TooltipComponent.
package net.minecraft;

public interface class_5684 {
    static class_5684 method_32662(class_5481 text) {
        return new Ordered(text);
    }

    // Stand-in-only: the tooltip line made from an ordered text.
    record Ordered(class_5481 text) implements class_5684 {
    }
}
