// Stand-in for Minecraft 1.21.1 (intermediary names): NbtList.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> value = new ArrayList<>();

    public class_2487 method_10602(int index) {
        return index >= 0 && index < value.size() && value.get(index) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public class_2520 get(int index) {
        return value.get(index);
    }

    @Override
    public int size() {
        return value.size();
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        return value.set(index, element);
    }

    @Override
    public void add(int index, class_2520 element) {
        // Mixed element types are accepted here; the game's list keeps one element type and throws
        // when a different one is added.
        value.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return value.remove(index);
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        value.forEach(e -> copy.add(e.method_10707()));
        return copy;
    }
}
