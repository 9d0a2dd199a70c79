// Stand-in for Minecraft 1.21.1 (intermediary names): Item.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    // Filled by BlockItem's constructor.
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final int maxCount;
    private String field_8014;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public static class_1792 method_7867(class_2248 block) {
        return field_8003.getOrDefault(block, class_1802.field_8162);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    // "item.<namespace>.<path>" of the registry id.
    protected String method_7869() {
        if (field_8014 == null) {
            class_2960 id = class_7923.field_41178.method_10221(this);
            field_8014 = "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return field_8014;
    }

    public String method_7876() {
        return method_7869();
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        /**
         * Always 64 here; the game's settings can change it through maxCount.
         */
        int maxCount = 64;
    }

    /**
     * Empty here; the game's tooltip context offers a registry lookup.
     */
    public interface class_9635 {
    }
}
