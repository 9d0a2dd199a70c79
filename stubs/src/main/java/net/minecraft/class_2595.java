// Stand-in for Minecraft 1.21.1 (intermediary names): ChestBlockEntity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// A plain 27-slot single chest.
public class class_2595 extends class_2624 {
    private class_2371<class_1799> field_11927 = class_2371.method_10213(27, class_1799.field_8037);

    public class_2595(class_2338 pos, class_2680 state) {
        super(class_2591.field_11914, pos, state);
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.chest");
    }

    // The game's generic 9x3 container handler is not stood in.
    @Override
    @Nullable
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return null;
    }

    @Override
    public int method_5439() {
        return 27;
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return field_11927;
    }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) {
        this.field_11927 = inventory;
    }
}
