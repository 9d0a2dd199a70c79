// Stand-in for Minecraft 1.21.1 (intermediary names): Model.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
    private final Optional<class_2960> field_22901;
    private final List<class_4945> field_22902;
    private final Optional<String> field_22903;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextureKeys) {
        this.field_22901 = parent;
        this.field_22903 = variant;
        this.field_22902 = List.of(requiredTextureKeys);
    }

    public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return method_25852(class_4941.method_25843(block, field_22903.orElse("")), textures, modelCollector);
    }

    public class_2960 method_25847(class_2248 block, String suffix, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return method_25852(class_4941.method_25843(block, suffix + field_22903.orElse("")), textures, modelCollector);
    }

    // Only the model's required texture keys are written; a missing one throws here, as in the game.
    public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        JsonObject json = new JsonObject();
        field_22901.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        JsonObject textureJson = new JsonObject();
        // The game's model also writes any keys the texture map marks as inherited; here only the
        // required keys are written.
        for (class_4945 key : field_22902) textureJson.addProperty(key.method_25912(), textures.method_25867(key).toString());
        if (!textureJson.isEmpty()) json.add("textures", textureJson);
        modelCollector.accept(id, () -> json);
        return id;
    }
}
