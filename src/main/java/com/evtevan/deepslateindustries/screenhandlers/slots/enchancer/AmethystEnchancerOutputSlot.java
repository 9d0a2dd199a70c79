/*
 * Output slot that rejects every stack passed to method_7680 and keeps a running total in amount,
 * which method_7671 and method_7678 raise and method_7669 clears.
 */
package com.evtevan.deepslateindustries.screenhandlers.slots.enchancer;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class AmethystEnchancerOutputSlot extends class_1735 {
    private int amount;
    public AmethystEnchancerOutputSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    public boolean method_7680(class_1799 stack) {
        return false;
    }

    @Override
    public class_1799 method_7671(int amount) {
        if (this.method_7681()) {
            // Adds the smaller of the request and the stack's count, so asking for 64 from a stack
            // of 10 adds 10.
            this.amount += Math.min(amount, this.method_7677().method_7947());
        }
        return super.method_7671(amount);
    }

    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        super.method_7667(player, stack);
    }

    protected void method_7678(class_1799 stack, int amount) {
        this.amount += amount;
        // This resets amount to zero, so the addition above does not outlast this call.
        this.method_7669(stack);
    }

    protected void method_7669(class_1799 stack) {
        this.amount = 0;
    }
}
