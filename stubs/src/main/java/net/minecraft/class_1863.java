// Stand-in for Minecraft 1.21.1 (intermediary names): RecipeManager.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_1863 {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private final List<class_8786<?>> recipes = new ArrayList<>();

    // Stand-in: loads every data/<namespace>/recipe/**.json on the classpath (the first of one id wins).
    public class_1863() {
        // Touching these registers the vanilla smelting type and serializer before the recipes are read.
        Objects.requireNonNull(class_1865.field_9042);
        Objects.requireNonNull(class_3956.field_17546);
        Map<String, String> files = new TreeMap<>();
        try {
            // Only classpath resources are searched, while the game reads recipes from the enabled
            // data packs through its resource manager.
            for (URL root : Collections.list(class_1863.class.getClassLoader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (!entry.isDirectory() && recipeId(entry.getName()) != null) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                files.putIfAbsent(recipeId(entry.getName()), new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            }
                        }
                    }
                } else {
                    Path base = Paths.get(root.toURI()).getParent();
                    try (Stream<Path> paths = Files.walk(base.resolve("data"))) {
                        for (Path path : paths.filter(Files::isRegularFile).sorted().toList()) {
                            String id = recipeId(base.relativize(path).toString().replace('\\', '/'));
                            if (id != null)
                                files.putIfAbsent(id, Files.readString(path));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        files.forEach((id, text) -> {
            try {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                class_2960 type = id(json.get("type").getAsString());
                // Types with no registered serializer (crafting recipes, ...) are skipped.
                if (class_7923.field_41189.method_10250(type))
                    recipes.add(new class_8786<>(id(id), class_7923.field_41189.method_10223(type).method_53736().decode(json)));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        });
    }

    // "data/<ns>/recipe/<path>.json" -> "<ns>:<path>", anything else null.
    private static String recipeId(String file) {
        String[] parts = file.split("/", 4);
        if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals("recipe") || !parts[3].endsWith(".json"))
            return null;
        return parts[1] + ":" + parts[3].substring(0, parts[3].length() - ".json".length());
    }

    private static class_2960 id(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? class_2960.method_60655("minecraft", id) : class_2960.method_60655(id.substring(0, colon), id.substring(colon + 1));
    }

    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        if (input.method_59987())
            return Optional.empty();
        return method_30027(type).stream().filter(entry -> entry.comp_1933().method_8115(input, world)).findFirst();
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_30027(class_3956<T> type) {
        List<class_8786<T>> list = new ArrayList<>();
        for (class_8786<?> entry : recipes) {
            if (entry.comp_1933().method_17716() == type)
                list.add((class_8786<T>) entry);
        }
        return List.copyOf(list);
    }
}
