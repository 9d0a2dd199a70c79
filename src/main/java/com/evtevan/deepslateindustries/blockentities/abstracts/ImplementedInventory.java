package com.evtevan.deepslateindustries.blockentities.abstracts;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * An inventory whose every member works on the list getItems() hands out, so an implementer only
 * supplies that list. Block entities keep their own markDirty, which wins over the default here.
 */
public interface ImplementedInventory extends class_1263 {
    /**
     * Must hand out the same live list every time, since every default here reads and changes it.
     */
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        // True for an inventory with no slots.
        for (class_1799 stack : getItems()) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int count) {
        // splitStack answers the empty stack when the slot is empty or count is 0.
        class_1799 result = class_1262.method_5430(getItems(), slot, count);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    default class_1799 method_5441(int slot) {
        // Unlike the counted remove above, this one does not call markDirty.
        return class_1262.method_5428(getItems(), slot);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        // The stack itself is stored, so the trim below also changes the caller's stack: 80 of a
        // 64-max item becomes 64.
        getItems().set(slot, stack);
        // A stack larger than the slot allows is cut down to the item's max count.
        if (stack.method_7947() > stack.method_7914()) {
            stack.method_7939(stack.method_7914());
        }
    }

    @Override
    default void method_5448() {
        getItems().clear();
    }

    @Override
    default void method_5431() {
    }

    @Override
    default boolean method_5443(class_1657 player) {
        // Always true; the player's distance is not checked here.
        return true;
    }
}
