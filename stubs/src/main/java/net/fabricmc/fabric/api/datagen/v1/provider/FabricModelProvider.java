// Stand-in for Fabric API: FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_4941;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run() {
        Map<class_2248, class_4917> states = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        Set<class_1792> exempt = new HashSet<>();
        BiConsumer<class_2960, Supplier<JsonElement>> modelCollector = (id, json) -> {
            if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
        };
        generateBlockStateModels(new class_4910(state -> {
            if (states.put(state.method_25743(), state) != null) throw new IllegalStateException("Duplicate blockstate definition for " + state.method_25743());
        }, modelCollector, exempt::add));
        generateItemModels(new class_4915(modelCollector));

        // As the game does (Fabric API: only for this mod's blocks with a generated blockstate), a block item
        // without a model of its own gets one parented to its block's model.
        for (class_2248 block : states.keySet()) {
            class_1792 item = class_1792.field_8003.get(block);
            if (item == null || exempt.contains(item) || !class_7923.field_41175.method_10221(block).method_12836().equals(output.getModId())) continue;
            class_2960 parent = class_4941.method_25842(block);
            models.putIfAbsent(class_4941.method_25840(item), () -> {
                JsonObject json = new JsonObject();
                json.addProperty("parent", parent.toString());
                return json;
            });
        }

        // Unlike Fabric API, nothing here checks that each of this mod's blocks got a blockstate;
        // a block left out just gets no file.
        states.forEach((block, state) -> output.writeJson("assets", "blockstates", class_7923.field_41175.method_10221(block), state.get()));
        models.forEach((id, json) -> output.writeJson("assets", "models", id, json.get()));
    }
}
