// Stand-in for Minecraft 1.21.1 (intermediary names): ShapedRecipeJsonBuilder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 field_11380;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, JsonElement> field_11376 = new LinkedHashMap<>();
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

    public class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.field_11380 = output.method_8389();
        this.count = count;
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10433(Character c, class_6862<class_1792> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.comp_327().toString());
        return input(c, json);
    }

    public class_2447 method_10428(Character c, class_1856 ingredient) {
        return input(c, class_2446.ingredientJson(ingredient));
    }

    private class_2447 input(Character c, JsonElement ingredient) {
        if (field_11376.containsKey(c)) throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
        if (c == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        field_11376.put(c, ingredient);
        return this;
    }

    public class_2447 method_10439(String patternStr) {
        if (!pattern.isEmpty() && patternStr.length() != pattern.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        pattern.add(patternStr);
        return this;
    }

    public class_2447 method_10429(String name, class_175<?> criterion) {
        // Criteria are only checked for presence when exporting; the game also writes them into an
        // advancement that unlocks the recipe.
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return field_11380;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        if (pattern.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + recipeId + "!");
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        Set<Character> unused = new HashSet<>(field_11376.keySet());
        for (String row : pattern) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !field_11376.containsKey(c)) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
                unused.remove(c);
            }
        }
        if (!unused.isEmpty()) throw new IllegalArgumentException("Key defines symbols that aren't used in pattern: " + unused);

        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        // The game's crafting book category for this recipe category.
        json.addProperty("category", category == class_7800.field_40634 ? "building" : "misc");
        JsonObject key = new JsonObject();
        field_11376.forEach((c, ingredient) -> key.add(String.valueOf(c), ingredient));
        json.add("key", key);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", class_7923.field_41178.method_10221(field_11380).toString());
        json.add("result", result);
        // Only the recipe is exported here; the game passes an unlocking advancement along with
        // it.
        exporter.accept(recipeId, json);
    }
}
