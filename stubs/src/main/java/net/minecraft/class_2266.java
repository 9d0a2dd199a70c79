// Stand-in for Minecraft 1.21.1 (intermediary names): CactusBlock.
package net.minecraft;

/**
 * Inherits Block's codec, which builds a plain block, unlike the game's cactus, which has its own.
 */
public class class_2266 extends class_2248 {
    public static final class_2758 field_10709 = class_2741.field_12498;

    public class_2266(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10709, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10709);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2523.grow(state, world, pos);
    }
}
