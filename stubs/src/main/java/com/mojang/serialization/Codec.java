// Stand-in for DataFixerUpper: Codec.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

// Works on gson trees only (the game's JsonOps); decoding bad input throws (JsonParseException and the like).
public interface Codec<A> {
    /**
     * The stub decodes with gson's getAsInt, so a string such as "5" decodes to 5. DFU's
     * JsonOps.INSTANCE rejects that string as not a number.
     */
    Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
    Codec<Float> FLOAT = of(JsonElement::getAsFloat, JsonPrimitive::new);
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }

            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    // Decodes anything to the value, encodes to an empty object.
    static <A> Codec<A> unit(Supplier<A> value) {
        return of(json -> value.get(), value1 -> new JsonObject());
    }

    // DFU's DynamicOps shape, with JSON the only ops.
    default DataResult<JsonElement> encodeStart(JsonOps ops, A input) {
        // The ops argument is ignored here and in parse, while DFU encodes and decodes through
        // whatever DynamicOps it is given.
        return DataResult.of(() -> encode(input));
    }

    default DataResult<A> parse(JsonOps ops, JsonElement input) {
        return DataResult.of(() -> decode(input));
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(json -> to.apply(decode(json)), value -> encode(from.apply(value)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(json -> {
            JsonElement value = json.get(name);
            if (value == null)
                throw new JsonParseException("No key " + name + " in " + json);
            return decode(value);
        }, (value, json) -> json.add(name, encode(value)));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        // As in DFU, a value equal to the default is left out when encoding.
        return MapCodec.of(json -> json.has(name) ? decode(json.get(name)) : defaultValue, (value, json) -> {
            if (!Objects.equals(value, defaultValue))
                json.add(name, encode(value));
        });
    }

    default Codec<List<A>> listOf() {
        return of(json -> {
            List<A> list = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray())
                list.add(decode(element));
            return list;
        }, list -> {
            JsonArray array = new JsonArray();
            for (A value : list)
                array.add(encode(value));
            return array;
        });
    }
}
