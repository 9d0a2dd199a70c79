// Stand-in for Fabric API: FabricDataOutput.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import net.minecraft.class_2960;

public class FabricDataOutput {
    // The game's DataProvider writes object keys sorted, "type" and "parent" first.
    private static final Comparator<String> KEY_ORDER = Comparator.<String>comparingInt(k -> k.equals("type") ? 0 : k.equals("parent") ? 1 : 2).thenComparing(k -> k);

    private final String modId;
    private final Path path;

    // Stand-in constructor: the real one takes the mod's ModContainer.
    public FabricDataOutput(String modId, Path path) {
        this.modId = modId;
        this.path = path;
    }

    public String getModId() {
        return modId;
    }

    // Stand-in-only: writes <pack>/<namespace>/<directory>/<path>.json ("assets" or "data" pack), pretty printed.
    public void writeJson(String pack, String directory, class_2960 id, JsonElement json) {
        Path file = path.resolve(pack).resolve(id.method_12836()).resolve(directory).resolve(id.method_12832() + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonObject()) {
            JsonObject out = new JsonObject();
            json.getAsJsonObject().keySet().stream().sorted(KEY_ORDER).forEach(k -> out.add(k, sorted(json.getAsJsonObject().get(k))));
            return out;
        }
        if (json.isJsonArray()) {
            JsonArray out = new JsonArray();
            json.getAsJsonArray().forEach(e -> out.add(sorted(e)));
            return out;
        }
        return json;
    }
}
