// Stand-in for Minecraft 1.21.1 (intermediary names): LootTable.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_52 {
    public static class_53 method_324() {
        return new class_53();
    }

    public static class class_53 {
        final JsonArray pools = new JsonArray();
        private final JsonArray functions = new JsonArray();

        public class_53 method_335(class_117.class_118 function) {
            functions.add(function.method_515().toJson());
            return this;
        }

        // Stand-in-only: the table as the game writes it (empty pools and functions are left out).
        public JsonObject toJson(String type, class_2960 randomSequence) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            if (!pools.isEmpty()) json.add("pools", pools);
            if (!functions.isEmpty()) json.add("functions", functions);
            json.addProperty("random_sequence", randomSequence.toString());
            return json;
        }
    }
}
