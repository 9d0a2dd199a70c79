// Stand-in for Minecraft 1.21.1 (intermediary names): StateManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> field_12315;

    // Makes one state per combination of property values; the first combination is the default.
    private class_2689(O owner, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory, Map<String, class_2769<?>> properties) {
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        List<S> states = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.apply(owner, Collections.unmodifiableMap(combo));
            all.put(combo, state);
            states.add(state);
        }
        for (S state : states) {
            state.method_28496(all);
        }
        this.field_12315 = Collections.unmodifiableList(states);
    }

    public S method_11664() {
        return field_12315.get(0);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O field_12318;
        private final Map<String, class_2769<?>> field_12319 = new TreeMap<>();

        public class_2690(O owner) {
            this.field_12318 = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                // Only a repeated name is rejected here; the game's builder also throws for a
                // badly formed name or a property with fewer than two values.
                if (field_12319.containsKey(property.method_11899())) {
                    throw new IllegalArgumentException(field_12318 + " has duplicate property: " + property.method_11899());
                }
                field_12319.put(property.method_11899(), property);
            }
            return this;
        }

        // The game's build also takes a codec-making default-state getter; states here need none.
        public class_2689<O, S> method_11668(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(field_12318, factory, field_12319);
        }
    }
}
