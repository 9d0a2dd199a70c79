// Stand-in for EMI: TextWidget (keeps the Text itself, where EMI keeps its OrderedText).
package dev.emi.emi.api.widget;

import net.minecraft.class_2561;

public class TextWidget extends Widget {
    public final class_2561 text;
    public final int x;
    public final int y;
    public final int color;
    public final boolean shadow;

    public TextWidget(class_2561 text, int x, int y, int color, boolean shadow) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.color = color;
        this.shadow = shadow;
    }
}
