// Stand-in for Minecraft 1.21.1 (intermediary names): SetCountLootFunction.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_141 implements class_117 {
    private final class_5662 countRange;
    private final boolean field_27909;

    /**
     * Holds no loot conditions, which the game's function keeps from its builder.
     */
    private class_141(class_5662 countRange, boolean add) {
        this.countRange = countRange;
        this.field_27909 = add;
    }

    public static class_117.class_118 method_621(class_5662 countRange) {
        return () -> new class_141(countRange, false);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", countRange.toJson());
        json.addProperty("add", field_27909);
        return json;
    }
}
