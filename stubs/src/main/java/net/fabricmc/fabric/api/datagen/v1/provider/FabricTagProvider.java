// Stand-in for Fabric API: FabricTagProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_3495;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> extends class_2474<T> {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(registryKey);
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return new FabricTagBuilder(method_27169(tag));
    }

    protected class_2960 reverseLookup(T element) {
        throw new UnsupportedOperationException("Adding objects is not supported by " + getClass());
    }

    @Override
    public void run() {
        method_10514(registriesFuture.join());
        // data/<tag namespace>/tags/<registry path>/<tag path>.json
        String directory = "tags/" + field_40957.method_29177().method_12832();
        field_11481.forEach((id, builder) -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            builder.values().forEach(values::add);
            json.add("values", values);
            output.writeJson("data", directory, id, json);
        });
    }

    /**
     * This builder can only add elements, so every file gets "replace" false; Fabric API's builder
     * can also add tags and optional entries and set replace.
     */
    public final class FabricTagBuilder {
        private final class_3495 builder;

        private FabricTagBuilder(class_3495 builder) {
            this.builder = builder;
        }

        public FabricTagBuilder add(T element) {
            builder.method_26784(reverseLookup(element));
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture);
        }

        @Override
        protected class_2960 reverseLookup(class_2248 element) {
            return class_7923.field_41175.method_10221(element);
        }
    }
}
