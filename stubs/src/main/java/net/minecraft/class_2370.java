// Stand-in for Minecraft 1.21.1 (intermediary names): SimpleRegistry.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    // Stand-in-only: what method_10230 stores; a second entry under one id fails as in the game.
    void add(class_2960 id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        }
        byId.put(id, value);
        // A value registered under a second id is accepted here, and the later id replaces the
        // earlier one in the reverse map; the game throws for a duplicate value.
        ids.put(value, id);
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    public T method_10223(class_2960 id) {
        class_7923.bootstrap();
        T value = byId.get(id);
        return value == null && defaultId != null ? byId.get(defaultId) : value;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_7923.bootstrap();
        class_2960 id = ids.get(value);
        return id == null ? defaultId : id;
    }

    @Override
    public boolean method_10250(class_2960 id) {
        class_7923.bootstrap();
        return byId.containsKey(id);
    }

    @Override
    public Iterator<T> iterator() {
        class_7923.bootstrap();
        return byId.values().iterator();
    }
}
