// Stand-in for Minecraft 1.21.1 (intermediary names): HandledScreen.
package net.minecraft;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected final T field_2797;
    protected final class_2561 field_29347;
    @Nullable
    protected class_1735 field_2787;
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    // As in the game: the background, then (in the screen's own space) the hovered slot and the titles.
    // Subclasses call method_2380 after this for the tooltip.
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51448().method_22903();
        context.method_51448().method_22904(this.field_2776, this.field_2800, 0.0);
        this.field_2787 = null;
        // No slot is drawn here and enabled state is not checked; the game draws each enabled
        // slot's item, highlights the hovered enabled slot and draws the held cursor stack.
        for (class_1735 slot : this.field_2797.field_7761) {
            if (this.method_2387(slot, mouseX, mouseY)) {
                this.field_2787 = slot;
            }
        }
        this.method_2388(context, mouseX, mouseY);
        context.method_51448().method_22909();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        this.method_2389(context, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
        context.method_51439(this.field_22793, this.field_29347, this.field_25269, this.field_25270, 0x404040, false);
    }

    // The game lists the item's full tooltip; here its name.
    protected void method_2380(class_332 context, int x, int y) {
        // There is no cursor check here; the game shows this tooltip only while the cursor stack
        // is empty.
        if (this.field_2787 != null && this.field_2787.method_7681()) {
            context.method_51434(this.field_22793, List.of(this.field_2787.method_7677().method_7964()), x, y);
        }
    }

    private boolean method_2387(class_1735 slot, double pointX, double pointY) {
        return this.method_2378(slot.field_7873, slot.field_7872, 16, 16, pointX, pointY);
    }

    protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
        pointX -= this.field_2776;
        pointY -= this.field_2800;
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }
}
