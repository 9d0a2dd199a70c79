// Stand-in for Minecraft 1.21.1 (intermediary names): RegistryByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// A plain growable byte buffer (netty's read/write names); reading past what was written throws.
public class class_9129 {
    private ByteBuffer data = ByteBuffer.allocate(64);
    private int readerIndex;

    private ByteBuffer room(int bytes) {
        if (data.remaining() < bytes) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(data.capacity() * 2, data.position() + bytes));
            bigger.put(data.flip());
            data = bigger;
        }
        return data;
    }

    private int read(int bytes) {
        if (readerIndex + bytes > data.position())
            throw new IndexOutOfBoundsException("Reading " + bytes + " bytes at " + readerIndex + ", written " + data.position());
        readerIndex += bytes;
        return readerIndex - bytes;
    }

    public class_9129 writeInt(int value) {
        room(4).putInt(value);
        return this;
    }

    public int readInt() {
        return data.getInt(read(4));
    }

    public class_9129 writeFloat(float value) {
        room(4).putFloat(value);
        return this;
    }

    public float readFloat() {
        return data.getFloat(read(4));
    }

    public class_9129 writeLong(long value) {
        room(8).putLong(value);
        return this;
    }

    public long readLong() {
        return data.getLong(read(8));
    }

    public class_9129 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The game prefixes a string with a VarInt byte count and throws for strings over 32767
        // characters; this stub writes a fixed four-byte count and sets no limit.
        writeInt(bytes.length);
        room(bytes.length).put(bytes);
        return this;
    }

    public String method_19772() {
        byte[] bytes = new byte[readInt()];
        data.get(read(bytes.length), bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
