// Stand-in for Minecraft 1.21.1 (intermediary names): NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

// Values are kept as plain Java values (numbers, strings, UUIDs) or nested elements; a missing
// or differently typed key reads 0, "" or an empty element, as in the game.
public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        Object old = entries.put(key, element);
        return old instanceof class_2520 e ? e : null;
    }

    public void method_10567(String key, byte value) {
        entries.put(key, value);
    }

    public void method_10575(String key, short value) {
        entries.put(key, value);
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10544(String key, long value) {
        entries.put(key, value);
    }

    public void method_10582(String key, String value) {
        entries.put(key, Objects.requireNonNull(value));
    }

    public void method_25927(String key, UUID value) {
        entries.put(key, value);
    }

    private Number number(String key) {
        return entries.get(key) instanceof Number n ? n : 0;
    }

    public byte method_10571(String key) {
        return number(key).byteValue();
    }

    public short method_10568(String key) {
        return number(key).shortValue();
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public long method_10537(String key) {
        return number(key).longValue();
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String s ? s : "";
    }

    // The game throws for a missing UUID; callers check method_10545 first.
    public UUID method_25926(String key) {
        if (entries.get(key) instanceof UUID u) {
            return u;
        }
        throw new IllegalArgumentException("No UUID under " + key);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        // The type argument is ignored here; the game answers an empty list when a non-empty list
        // holds elements of another type.
        return entries.get(key) instanceof class_2499 l ? l : new class_2499();
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        // Prints as a Java map, such as {key=1}, not in the game's SNBT form, such as {key:1b}.
        return entries.toString();
    }
}
