// Stand-in for Minecraft 1.21.1 (intermediary names): MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Each formatting is appended here, duplicates and clashing colors included, whereas the
        // game folds it into one style in which a later color replaces an earlier one.
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        formatting.addAll(Arrays.asList(formattings));
        return this;
    }

    @Override
    public String getString() {
        // For a translatable text this stub gives the key itself, while the game gives the
        // translation from the loaded language and falls back to the key only when there is none.
        StringBuilder b = new StringBuilder(content);
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public String toString() {
        return (translatable ? "translation{key='" : "literal{") + content + (translatable ? "'}" : "}")
                + (formatting.isEmpty() ? "" : formatting) + (siblings.isEmpty() ? "" : ", siblings=" + siblings);
    }
}
