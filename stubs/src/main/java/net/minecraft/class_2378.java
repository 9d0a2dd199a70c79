// Stand-in for Minecraft 1.21.1 (intermediary names): Registry.
package net.minecraft;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();

    // null for an unknown id (a defaulted registry answers its default).
    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    boolean method_10250(class_2960 id);

    // (H4) Values as their id string "ns:path"; an unknown id fails to decode.
    default com.mojang.serialization.Codec<T> method_39673() {
        return com.mojang.serialization.Codec.of(json -> {
            String text = json.getAsString();
            int colon = text.indexOf(':');
            class_2960 id = colon < 0 ? class_2960.method_60655("minecraft", text) : class_2960.method_60655(text.substring(0, colon), text.substring(colon + 1));
            if (!method_10250(id))
                throw new com.google.gson.JsonParseException("Unknown registry key: " + id);
            return method_10223(id);
        }, value -> new com.google.gson.JsonPrimitive(method_10221(value).toString()));
    }

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }
}
