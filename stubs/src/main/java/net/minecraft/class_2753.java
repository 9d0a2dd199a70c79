// Stand-in for Minecraft 1.21.1 (intermediary names): DirectionProperty.
package net.minecraft;

import java.util.Collection;
import java.util.List;

// The game puts EnumProperty between this and Property; nothing here names it.
public class class_2753 extends class_2769<class_2350> {
    private final List<class_2350> values;

    protected class_2753(String name, List<class_2350> values) {
        super(name, class_2350.class);
        this.values = values;
    }

    public static class_2753 method_11845(String name, class_2350... values) {
        return new class_2753(name, List.of(values));
    }

    @Override
    public Collection<class_2350> method_11898() {
        return values;
    }

    @Override
    public String method_11901(class_2350 value) {
        return value.method_15434();
    }
}
