// Stand-in for Minecraft 1.21.1 (intermediary names): Screen.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.method_25426();
    }

    protected void method_25426() {
    }

    /**
     * The game then draws the screen's widgets; this stub has none.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
    }

    // The game blurs and darkens the world behind the screen: nothing to record.
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
