// Stand-in for Minecraft 1.21.1 (intermediary names): Ingredient.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;

// Items only (the game's tag entries are not read): JSON {"item": "ns:id"} or a list of them.
public final class class_1856 {
    public static final class_1856 field_9017 = new class_1856(List.of());
    public static final Codec<class_1856> field_46095 = method_53725(true);
    public static final Codec<class_1856> field_46096 = method_53725(false);
    public static final class_9139<class_9129, class_1856> field_48355 = class_9135.method_56896(field_46095);
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    private static class_1856 of(List<class_1792> items) {
        return items.isEmpty() ? field_9017 : new class_1856(List.copyOf(items));
    }

    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) {
            // Like the game, empty stacks (air) are left out.
            if (!new class_1799(item).method_7960())
                list.add(item.method_8389());
        }
        return of(list);
    }

    public boolean method_8093(class_1799 stack) {
        if (stack == null)
            return false;
        if (method_8103())
            return stack.method_7960();
        return items.contains(stack.method_7909());
    }

    public boolean method_8103() {
        return items.isEmpty();
    }

    public class_1799[] method_8105() {
        return items.stream().map(class_1799::new).toArray(class_1799[]::new);
    }

    private static Codec<class_1856> method_53725(boolean allowEmpty) {
        MapCodec<class_1792> entry = class_7923.field_41178.method_39673().fieldOf("item");
        return Codec.of(json -> {
            List<class_1792> items = new ArrayList<>();
            for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json))
                items.add(entry.decode(element.getAsJsonObject()));
            if (items.isEmpty() && !allowEmpty)
                throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
            return of(items);
        }, ingredient -> {
            JsonArray array = new JsonArray();
            for (class_1792 item : ingredient.items) {
                JsonObject object = new JsonObject();
                entry.encode(item, object);
                array.add(object);
            }
            return array.size() == 1 ? array.get(0) : array;
        });
    }
}
