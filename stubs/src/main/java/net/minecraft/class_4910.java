// Stand-in for Minecraft 1.21.1 (intermediary names): BlockStateModelGenerator.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_4910 {
    public final Consumer<class_4917> field_22830;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;
    public final Consumer<class_1792> field_22832;

    public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector, Consumer<class_1792> simpleItemModelExemptionCollector) {
        this.field_22830 = blockStateCollector;
        this.field_22831 = modelCollector;
        this.field_22832 = simpleItemModelExemptionCollector;
    }

    // Texture ids have the same form as block model ids (<ns>:block/<path>).
    public void method_25641(class_2248 block) {
        class_2960 model = class_4943.CUBE_ALL.method_25846(block, new class_4944().method_25868(class_4945.ALL, class_4941.method_25842(block)), field_22831);
        JsonObject variants = new JsonObject();
        variants.add("", variant(model, 0, 0));
        registerState(block, variants);
    }

    public void method_32229(class_2248 block) {
        field_22832.accept(block.method_8389());
        class_2960 model = class_4943.CROSS.method_25846(block, new class_4944().method_25868(class_4945.CROSS, class_4941.method_25842(block)), field_22831);
        // The game's up-facing default: x then y rotation for each FACING value.
        JsonObject variants = new JsonObject();
        variants.add("facing=down", variant(model, 180, 0));
        variants.add("facing=up", variant(model, 0, 0));
        variants.add("facing=north", variant(model, 90, 0));
        variants.add("facing=south", variant(model, 90, 180));
        variants.add("facing=west", variant(model, 90, 270));
        variants.add("facing=east", variant(model, 90, 90));
        registerState(block, variants);
    }

    public void method_25600(class_2248 block) {
        class_1792 item = block.method_8389();
        if (item != class_1802.field_8162) {
            class_4943.field_22938.method_25852(class_4941.method_25840(item), new class_4944().method_25868(class_4945.LAYER0, class_4941.method_25842(block)), field_22831);
        }
    }

    public void method_25623(class_2248 block, class_2960 parentModelId) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parentModelId.toString());
        field_22831.accept(class_4941.method_25840(block.method_8389()), () -> json);
    }

    private static JsonObject variant(class_2960 model, int x, int y) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        return json;
    }

    private void registerState(class_2248 block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        field_22830.accept(new class_4917() {
            @Override
            public class_2248 method_25743() {
                return block;
            }

            @Override
            public JsonElement get() {
                return json;
            }
        });
    }
}
