// Stand-in for Minecraft 1.21.1 (intermediary names): BlockItem.
package net.minecraft;

import java.util.List;

public class class_1747 extends class_1792 {
    private final class_2248 field_7901;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_7901 = block;
        // The game fills this map on registration, not at construction.
        field_8003.put(block, this);
    }

    public class_2248 method_7711() {
        return field_7901;
    }

    // A block item is named after its block.
    @Override
    public String method_7876() {
        return field_7901.method_9539();
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        field_7901.method_9568(stack, context, tooltip, type);
    }
}
