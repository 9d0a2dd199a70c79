// Stand-in for Minecraft 1.21.1 (intermediary names): BlockLootTableGenerator.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_7788 {
    // The game's lootTables (field_40610), keyed here by block.
    protected final Map<class_2248, class_52.class_53> lootTables = new LinkedHashMap<>();

    protected abstract void method_10379();

    public void method_46025(class_2248 block) {
        method_46006(block, block);
    }

    public void method_46006(class_2248 block, class_1935 drop) {
        method_45988(block, method_45976(drop));
    }

    protected void method_45988(class_2248 block, class_52.class_53 lootTable) {
        lootTables.put(block, lootTable);
    }

    // One roll of the item, kept only if it survives an explosion (no item is explosion-immune here).
    public class_52.class_53 method_45976(class_1935 drop) {
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        return oneRoll(drop, condition);
    }

    // One roll of the item, only for a tool enchanted with silk touch at level 1 or more.
    public class_52.class_53 method_46003(class_1935 drop) {
        JsonObject levels = new JsonObject();
        levels.addProperty("min", 1);
        JsonObject enchantment = new JsonObject();
        enchantment.addProperty("enchantments", "minecraft:silk_touch");
        enchantment.add("levels", levels);
        JsonObject predicates = new JsonObject();
        predicates.add("minecraft:enchantments", single(enchantment));
        JsonObject predicate = new JsonObject();
        predicate.add("predicates", predicates);
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:match_tool");
        condition.add("predicate", predicate);
        return oneRoll(drop, condition);
    }

    private static class_52.class_53 oneRoll(class_1935 drop, JsonObject condition) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", class_7923.field_41178.method_10221(drop.method_8389()).toString());
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0f);
        pool.addProperty("bonus_rolls", 0.0f);
        pool.add("entries", single(entry));
        pool.add("conditions", single(condition));
        class_52.class_53 builder = class_52.method_324();
        builder.pools.add(pool);
        return builder;
    }

    private static JsonArray single(JsonObject json) {
        JsonArray array = new JsonArray();
        array.add(json);
        return array;
    }
}
