// Stand-in for DataFixerUpper: MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;

// Reads its fields from, and writes them into, a JSON object.
public interface MapCodec<A> {
    A decode(JsonObject json);

    void encode(A value, JsonObject json);

    static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                return decoder.apply(json);
            }

            public void encode(A value, JsonObject json) {
                encoder.accept(value, json);
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    // As in DFU, a missing or unreadable field gives the value; encoding always writes it.
    default MapCodec<A> orElse(A value) {
        return of(json -> {
            try {
                return decode(json);
            } catch (RuntimeException e) {
                return value;
            }
        }, this::encode);
    }

    default Codec<A> codec() {
        return Codec.of(json -> decode(json.getAsJsonObject()), value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        });
    }
}
