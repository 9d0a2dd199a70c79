// Stand-in for Minecraft 1.21.1 (intermediary names): DrawContext, recording what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Texture(class_2960 id, int x, int y, int u, int v, int width, int height) {
    }

    public record Fill(int x1, int y1, int x2, int y2, int color) {
    }

    public record DrawnText(String text, int x, int y, int color) {
    }

    public record Tooltip(List<String> lines, int x, int y) {
    }

    // Stand-in only: what was drawn, in screen coordinates (the matrices' translation applied).
    public final List<Texture> textures = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<DrawnText> texts = new ArrayList<>();
    public final List<Tooltip> tooltips = new ArrayList<>();

    private final class_4587 field_44657 = new class_4587();

    public class_4587 method_51448() {
        return field_44657;
    }

    private int tx(int x) {
        return x + (int) field_44657.method_23760().method_23761().m30();
    }

    private int ty(int y) {
        return y + (int) field_44657.method_23760().method_23761().m31();
    }

    // A 256x256 texture.
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        textures.add(new Texture(texture, tx(x), ty(y), u, v, width, height));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(tx(x1), ty(y1), tx(x2), ty(y2), color));
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        texts.add(new DrawnText(text.getString(), tx(x), ty(y), color));
        // The game answers the x after the text; glyph widths are not modelled.
        return x;
    }

    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) {
        tooltips.add(new Tooltip(text.stream().map(class_2561::getString).toList(), tx(x), ty(y)));
    }
}
