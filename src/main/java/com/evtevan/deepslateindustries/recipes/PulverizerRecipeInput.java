package com.evtevan.deepslateindustries.recipes;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

/**
 * Single-slot input, so the reported size stays 1 even though every index returns the same stack.
 */
public record PulverizerRecipeInput(class_1799 input) implements class_9695 {
    /**
     * Returns the single input stack, whatever slot is asked for.
     *
     * @param slot the slot ID
     */
    @Override
    public class_1799 method_59984(int slot) {
        return input;
    }

    /**
     * Returns the size of this recipe input's inventory.
     */
    @Override
    public int method_59983() {
        return 1;
    }
}
