// Stand-in for Minecraft 1.21.1 (intermediary names): Fluid.
package net.minecraft;

public abstract class class_3611 {
    protected final class_2689<class_3611, class_3610> field_15905;
    private class_3610 field_15903;

    protected class_3611() {
        class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
        method_15775(builder);
        field_15905 = builder.method_11668(class_3610::new);
        method_15781(field_15905.method_11664());
    }

    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
    }

    protected final void method_15781(class_3610 state) {
        field_15903 = state;
    }

    public final class_3610 method_15785() {
        return field_15903;
    }

    public abstract int method_15789(class_4538 world);

    public abstract int method_15779(class_3610 state);
}
