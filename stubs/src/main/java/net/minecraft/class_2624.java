// Stand-in for Minecraft 1.21.1 (intermediary names): LockableContainerBlockEntity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// Locks and custom names are not kept. The inventory works on the subclass's held stacks, as in the game.
public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> inventory);

    @Override
    public class_2561 method_5476() {
        return method_17823();
    }

    @Override
    @Nullable
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return method_5465(syncId, playerInventory);
    }

    @Override
    public boolean method_5442() {
        return method_11282().stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return method_11282().get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1262.method_5430(method_11282(), slot, amount);
        if (!taken.method_7960()) {
            method_5431();
        }
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(method_11282(), slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The game's setStack also caps the stack's count at the inventory's maximum; here the
        // stack is stored as given.
        method_11282().set(slot, stack);
        method_5431();
    }

    // As the game's Inventory.canPlayerUse: still this block's entity, and within the player's reach.
    @Override
    public boolean method_5443(class_1657 player) {
        return field_11863 != null && field_11863.method_8321(field_11867) == this && player.method_56093(field_11867, 4.0);
    }

    @Override
    public void method_5448() {
        method_11282().clear();
    }
}
