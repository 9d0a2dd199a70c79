// Stand-in for Minecraft 1.21.1 (intermediary names): ItemModelGenerator.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22844;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.field_22844 = writer;
    }

    // The item's texture id has the same form as its model id (<ns>:item/<path>).
    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 id = class_4941.method_25840(item);
        model.method_25852(id, new class_4944().method_25868(class_4945.LAYER0, id), field_22844);
    }
}
