// Stand-in for Minecraft 1.21.1 (intermediary names): TagProvider.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2474<T> implements class_2405 {
    protected final class_5321<? extends class_2378<T>> field_40957;
    protected final Map<class_2960, class_3495> field_11481 = new LinkedHashMap<>();

    protected class_2474(class_5321<? extends class_2378<T>> registryRef) {
        this.field_40957 = registryRef;
    }

    protected abstract void method_10514(class_7225.class_7874 registryLookup);

    protected class_3495 method_27169(class_6862<T> tag) {
        return field_11481.computeIfAbsent(tag.comp_327(), id -> class_3495.method_26778());
    }
}
