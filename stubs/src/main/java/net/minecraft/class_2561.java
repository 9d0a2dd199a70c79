// Stand-in for Minecraft 1.21.1 (intermediary names): Text.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    // Plain string: literal strings and translation keys (no language files here), then siblings.
    String getString();

    List<class_2561> method_10855();

    default class_5481 method_30937() {
        return new class_5481.Of(this);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string, false);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    static class_2561 method_30163(String string) {
        // Null is passed on, where the game gives empty text.
        return method_43470(string);
    }
}
