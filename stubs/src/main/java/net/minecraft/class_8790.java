// Stand-in for Minecraft 1.21.1 (intermediary names): RecipeExporter.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
    // Stand-in-only: takes the recipe as the JSON the game encodes it to (the game's accept takes the Recipe and its advancement).
    void accept(class_2960 recipeId, JsonObject recipeJson);
}
