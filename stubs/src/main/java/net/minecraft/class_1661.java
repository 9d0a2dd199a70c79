// Stand-in for Minecraft 1.21.1 (intermediary names): PlayerInventory.
package net.minecraft;

// The 36 main slots are the inventory; armour is not kept, and the off hand is outside the slots.
public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    @Override
    public int method_5439() {
        return field_7547.size();
    }

    @Override
    public boolean method_5442() {
        return field_7547.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return field_7547.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = field_7547.get(slot);
        return stack.method_7960() || amount <= 0 ? class_1799.field_8037 : stack.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return field_7547.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_7547.set(slot, stack);
    }

    /**
     * Does nothing; the game's PlayerInventory counts changes here.
     */
    @Override
    public void method_5431() {
    }

    // As in the game: usable while the other player is within 8 blocks of this one.
    @Override
    public boolean method_5443(class_1657 player) {
        class_243 a = player.method_19538();
        class_243 b = field_7546.method_19538();
        double dx = a.field_1352 - b.field_1352, dy = a.field_1351 - b.field_1351, dz = a.field_1350 - b.field_1350;
        return dx * dx + dy * dy + dz * dz <= 64.0;
    }

    @Override
    public void method_5448() {
        field_7547.clear();
        field_7544.clear();
    }
}
