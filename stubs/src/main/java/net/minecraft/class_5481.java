// Stand-in for Minecraft 1.21.1 (intermediary names): OrderedText.
package net.minecraft;

public interface class_5481 {
    // Stand-in-only: what Text.asOrderedText gives; its toString is the text's plain string.
    record Of(class_2561 text) implements class_5481 {
        @Override
        public String toString() {
            return text.getString();
        }
    }
}
