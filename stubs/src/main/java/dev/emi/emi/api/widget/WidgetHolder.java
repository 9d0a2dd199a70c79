// Stand-in for EMI: WidgetHolder.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.class_2561;

public interface WidgetHolder {
    <T extends Widget> T add(T widget);

    default SlotWidget addSlot(EmiIngredient stack, int x, int y) {
        return add(new SlotWidget(stack, x, y));
    }

    default TextureWidget addTexture(EmiTexture texture, int x, int y) {
        return add(new TextureWidget(texture.texture, x, y, texture.width, texture.height, texture.u, texture.v));
    }

    default TextWidget addText(class_2561 text, int x, int y, int color, boolean shadow) {
        return add(new TextWidget(text, x, y, color, shadow));
    }
}
