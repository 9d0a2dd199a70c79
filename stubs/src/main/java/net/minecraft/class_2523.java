// Stand-in for Minecraft 1.21.1 (intermediary names): SugarCaneBlock.
package net.minecraft;

/**
 * Unlike the game's, nothing here refuses or breaks cane lacking water or support below.
 */
public class class_2523 extends class_2248 {
    public static final class_2758 field_11610 = class_2741.field_12498;

    public class_2523(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11610, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11610);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        grow(state, world, pos);
    }

    // The game's growth of sugar cane and cactus: with air above and fewer than 3 in the column,
    // age 15 puts a new block on top and resets the age, a younger one ages by one (flag 4: no redraw).
    static void grow(class_2680 state, class_3218 world, class_2338 pos) {
        if (!world.method_8320(pos.method_10084()).method_26215()) {
            return;
        }
        class_2248 block = state.method_26204();
        int height = 1;
        while (world.method_8320(pos.method_10086(-height)).method_27852(block)) {
            height++;
        }
        if (height < 3) {
            int age = state.method_11654(class_2741.field_12498);
            if (age == 15) {
                world.method_8501(pos.method_10084(), block.method_9564());
                world.method_8652(pos, state.method_11657(class_2741.field_12498, 0), 4);
            } else {
                world.method_8652(pos, state.method_11657(class_2741.field_12498, age + 1), 4);
            }
        }
    }
}
