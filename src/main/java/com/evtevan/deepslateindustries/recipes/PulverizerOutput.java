/*
 * Holds an item stack and a chance. The stack is copied when stored and on each getStack call, so
 * callers never receive the held instance.
 */
package com.evtevan.deepslateindustries.recipes;

import net.minecraft.class_1799;

public class PulverizerOutput {
    private final class_1799 stack;
    private final float chance;

    public PulverizerOutput(class_1799 stack, float chance) {
        this.stack = stack.method_7972(); // Use copy for safety
        this.chance = chance;
    }

    public class_1799 getStack() {
        return stack.method_7972(); // Return copy to avoid mutation
    }

    public float getChance() {
        return chance;
    }
}
