/*
 * Exposes two stacks as slots 0 and 1 of a two-slot input; any other index yields
 * class_1799.field_8037 rather than throwing.
 */
package com.evtevan.deepslateindustries.recipes;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

public record AmethystInfuserRecipeInput(class_1799 inputA, class_1799 inputB) implements class_9695 {


    @Override
    public class_1799 method_59984(int slot) {
        return switch (slot) {
            case 0 -> inputA;
            case 1 -> inputB;
            default -> class_1799.field_8037;
        };
    }

    @Override
    public int method_59983() {
        return 2;
    }
}
