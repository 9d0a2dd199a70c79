// Stand-in for Minecraft 1.21.1 (intermediary names): FlowableFluid.
package net.minecraft;

// Only still fluids exist here (the game's WaterFluid.Still and LavaFluid.Still): level 8.
public class class_3609 extends class_3611 {
    public static final class_2746 field_15902 = class_2746.method_11825("falling");
    private final int tickRate;

    public class_3609(int tickRate) {
        this.tickRate = tickRate;
    }

    @Override
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        builder.method_11667(field_15902);
    }

    public class_3610 method_15729(boolean falling) {
        return method_15785().method_11657(field_15902, falling);
    }

    /**
     * The world is ignored here; the game's lava ticks every 10 in ultrawarm dimensions.
     */
    @Override
    public int method_15789(class_4538 world) {
        return tickRate;
    }

    @Override
    public int method_15779(class_3610 state) {
        return 8;
    }
}
