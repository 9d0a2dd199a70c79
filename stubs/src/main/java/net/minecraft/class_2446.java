// Stand-in for Minecraft 1.21.1 (intermediary names): RecipeProvider.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

public abstract class class_2446 implements class_2405 {
    public abstract void method_10419(class_8790 exporter);

    public static void method_36233(class_8790 exporter, List<class_1935> inputs, class_7800 category, class_1935 output, float experience, int cookingTime, String group) {
        offerCooking(exporter, "smelting", inputs, output, experience, cookingTime, group);
    }

    public static void method_36234(class_8790 exporter, List<class_1935> inputs, class_7800 category, class_1935 output, float experience, int cookingTime, String group) {
        offerCooking(exporter, "blasting", inputs, output, experience, cookingTime, group);
    }

    // One recipe per input, named <output>_from_<type>_<input> as the game names them.
    private static void offerCooking(class_8790 exporter, String type, List<class_1935> inputs, class_1935 output, float experience, int cookingTime, String group) {
        for (class_1935 input : inputs) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:" + type);
            // A food output never gets the food category here; the game's smelting recipes use it
            // for food, while blasting has no food category in either.
            json.addProperty("category", output.method_8389() instanceof class_1747 ? "blocks" : "misc");
            if (group != null && !group.isEmpty()) json.addProperty("group", group);
            json.add("ingredient", ingredientJson(class_1856.method_8091(input)));
            JsonObject result = new JsonObject();
            result.addProperty("id", class_7923.field_41178.method_10221(output.method_8389()).toString());
            json.add("result", result);
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
            exporter.accept(class_2960.method_60656(method_33716(output) + "_from_" + type + "_" + method_33716(input)), json);
        }
    }

    // An ingredient of one item is {"item": id}; of several, a list of them.
    static JsonElement ingredientJson(class_1856 ingredient) {
        JsonArray items = new JsonArray();
        for (class_1799 stack : ingredient.method_8105()) {
            JsonObject item = new JsonObject();
            item.addProperty("item", class_7923.field_41178.method_10221(stack.method_7909()).toString());
            items.add(item);
        }
        if (items.isEmpty()) throw new IllegalStateException("Empty ingredient not allowed here");
        return items.size() == 1 ? items.get(0) : items;
    }

    public static class_175<?> method_10426(class_1935 item) {
        // Gives an empty criterion for any item here, where the game builds an inventory-changed
        // trigger for the item.
        return new class_175<>();
    }

    public static String method_32807(class_1935 item) {
        return "has_" + method_33716(item);
    }

    protected static String method_33716(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }
}
