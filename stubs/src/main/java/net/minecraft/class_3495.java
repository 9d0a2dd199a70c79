// Stand-in for Minecraft 1.21.1 (intermediary names): TagBuilder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3495 {
    private final List<String> field_23688 = new ArrayList<>();

    public static class_3495 method_26778() {
        return new class_3495();
    }

    public class_3495 method_26784(class_2960 id) {
        field_23688.add(id.toString());
        return this;
    }

    // Stand-in-only: the entries as the tag file lists them.
    public List<String> values() {
        return field_23688;
    }
}
