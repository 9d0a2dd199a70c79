// Stand-in for EMI: TextureWidget.
package dev.emi.emi.api.widget;

import net.minecraft.class_2960;

public class TextureWidget extends Widget {
    public final class_2960 texture;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int u;
    public final int v;

    public TextureWidget(class_2960 texture, int x, int y, int width, int height, int u, int v) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.u = u;
        this.v = v;
    }
}
