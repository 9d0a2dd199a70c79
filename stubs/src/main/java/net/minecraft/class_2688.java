// Stand-in for Minecraft 1.21.1 (intermediary names): State.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> field_24738;
    // Every state of the owner by its entries, shared by the owner's states (interning).
    private Map<Map<class_2769<?>, Comparable<?>>, S> states;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.field_24738 = entries;
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        return method_11657(property, method_28495(property.method_11898(), method_11654(property)));
    }

    protected static <T> T method_28495(java.util.Collection<T> values, T value) {
        Iterator<T> it = values.iterator();
        while (it.hasNext()) {
            if (it.next().equals(value)) {
                return it.hasNext() ? it.next() : values.iterator().next();
            }
        }
        return it.next();
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = field_24738.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        }
        return property.method_11902().cast(value);
    }

    public boolean method_28498(class_2769<?> property) {
        return field_24738.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Comparable<?> old = field_24738.get(property);
        if (old == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        }
        if (old.equals(value)) {
            return (S) this;
        }
        Map<class_2769<?>, Comparable<?>> key = new HashMap<>(field_24738);
        key.put(property, value);
        S state = states.get(key);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_47968(class_2769<T> property, V value) {
        return method_28498(property) ? method_11657(property, value) : (S) this;
    }

    public void method_28496(Map<Map<class_2769<?>, Comparable<?>>, S> states) {
        this.states = states;
    }

    @Override
    public String toString() {
        String props = field_24738.entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + name(e.getKey(), e.getValue()))
                .sorted().collect(Collectors.joining(","));
        return field_24739 + (props.isEmpty() ? "" : "[" + props + "]");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(class_2769<T> property, Comparable<?> value) {
        return property.method_11901((T) value);
    }
}
