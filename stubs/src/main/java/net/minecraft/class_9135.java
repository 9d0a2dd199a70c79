// Stand-in for Minecraft 1.21.1 (intermediary names): PacketCodecs.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;

public interface class_9135 {
    class_9139<class_9129, Integer> field_49675 = class_9139.method_56437((buf, value) -> buf.writeInt(value), class_9129::readInt);
    class_9139<class_9129, Float> field_48552 = class_9139.method_56437((buf, value) -> buf.writeFloat(value), class_9129::readFloat);

    // The game sends the codec's NBT; the stand-in sends its JSON text.
    static <T> class_9139<class_9129, T> method_56896(Codec<T> codec) {
        return class_9139.method_56437((buf, value) -> buf.method_10814(codec.encode(value).toString()),
                buf -> codec.decode(JsonParser.parseString(buf.method_19772())));
    }

    static <B extends class_9129, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return codec -> class_9139.method_56437((buf, list) -> {
            // The game writes a list's size as a VarInt; this stub writes it as a fixed four-byte
            // int.
            buf.writeInt(list.size());
            for (V value : list)
                codec.encode(buf, value);
        }, buf -> {
            int size = buf.readInt();
            List<V> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
                list.add(codec.decode(buf));
            return list;
        });
    }
}
