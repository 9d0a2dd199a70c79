// Stand-in for Minecraft 1.21.1 (intermediary names): AmethystClusterBlock.
package net.minecraft;

public class class_5542 extends class_2248 implements class_3737 {
    public static final class_2746 field_27086 = class_2741.field_12508;
    public static final class_2753 field_27087 = class_2741.field_12525;

    /**
     * The height and offset are ignored here, whereas the game builds per-facing outline shapes
     * from them. canPlaceAt keeps the default of true, while the game needs a solid face behind
     * the cluster.
     */
    public class_5542(float height, float xzOffset, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_27086, false).method_11657(field_27087, class_2350.field_11036));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27086, field_27087);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        boolean water = ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910;
        return method_9564().method_11657(field_27086, water).method_11657(field_27087, ctx.method_8038());
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(field_27086) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
