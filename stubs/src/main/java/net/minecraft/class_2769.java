// Stand-in for Minecraft 1.21.1 (intermediary names): Property.
package net.minecraft;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Equality is identity here, where the game's Property compares name and value type.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final Class<T> field_24742;
    private final String field_24743;

    protected class_2769(String name, Class<T> type) {
        this.field_24742 = type;
        this.field_24743 = name;
    }

    public String method_11899() {
        return field_24743;
    }

    public Class<T> method_11902() {
        return field_24742;
    }

    public abstract Collection<T> method_11898();

    public abstract String method_11901(T value);

    public Stream<class_4933<T>> method_30043() {
        return method_11898().stream().map(value -> new class_4933<>(this, value));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + field_24743 + ", clazz=" + field_24742 + ", values=" + method_11898() + "}";
    }

    public record class_4933<T extends Comparable<T>>(class_2769<T> comp_70, T comp_71) {
    }
}
