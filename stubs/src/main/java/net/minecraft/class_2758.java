// Stand-in for Minecraft 1.21.1 (intermediary names): IntProperty.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values;

    /**
     * Unlike the game, a negative min or a max not above min passes.
     */
    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public Collection<Integer> method_11898() {
        return values;
    }

    @Override
    public String method_11901(Integer value) {
        return value.toString();
    }
}
