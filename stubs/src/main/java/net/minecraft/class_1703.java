// Stand-in for Minecraft 1.21.1 (intermediary names): ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3913> field_17285 = new ArrayList<>();
    @Nullable
    private final class_3917<?> field_17493;
    public final int field_7763;
    // Stand-in only: the client side handler of an opened screen, set by class_3929.openClient.
    @Nullable
    public class_1703 clientHandler;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (field_17493 == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return field_17493;
    }

    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        return context.method_17396((world, pos) -> world.method_8320(pos).method_27852(block) && player.method_56093(pos, 4.0), true);
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        int size = inventory.method_5439();
        if (size < expectedSize) {
            throw new IllegalArgumentException("Container size " + size + " is smaller than expected " + expectedSize);
        }
    }

    protected static void method_17361(class_3913 data, int expectedCount) {
        int count = data.method_17389();
        if (count < expectedCount) {
            throw new IllegalArgumentException("Container data count " + count + " is smaller than expected " + expectedCount);
        }
    }

    /**
     * Unlike the game, no tracked copy of the slot's stack is recorded, so syncing compares
     * against the client twin instead.
     */
    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 data) {
        field_17285.add(data);
    }

    // Property ids run through the added delegates in the order they were added.
    public void method_7606(int id, int value) {
        // An id past the last delegate is ignored here, unlike the game, where looking it up in
        // the property list throws an index-out-of-bounds exception.
        for (class_3913 data : field_17285) {
            if (id < data.method_17389()) {
                data.method_17391(id, value);
                return;
            }
            id -= data.method_17389();
        }
    }

    // The game sends changed slots and properties to the client; here the client twin receives them
    // directly. Slots both sides share (the player's inventory) never differ, so they are left alone.
    public void method_7623() {
        if (clientHandler == null) {
            return;
        }
        for (int i = 0; i < field_7761.size() && i < clientHandler.field_7761.size(); i++) {
            class_1799 stack = field_7761.get(i).method_7677();
            class_1735 clientSlot = clientHandler.field_7761.get(i);
            class_1799 shown = clientSlot.method_7677();
            if (stack.method_7947() != shown.method_7947() || !class_1799.method_31577(stack, shown)) {
                clientSlot.method_53512(stack.method_7972());
            }
        }
        // Every property is sent on each call, unlike the game, which sends only values that
        // changed since the last sync.
        int id = 0;
        for (class_3913 data : field_17285) {
            for (int i = 0; i < data.method_17389(); i++) {
                clientHandler.method_7606(id++, data.method_17390(i));
            }
        }
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    public boolean method_7615(class_1735 slot) {
        return true;
    }

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean inserted = false;
        int i = fromLast ? endIndex - 1 : startIndex;
        // First top up matching stacks, then use the first empty slot that accepts the stack.
        if (stack.method_7946()) {
            while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 present = slot.method_7677();
                if (!present.method_7960() && class_1799.method_31577(stack, present)) {
                    int total = present.method_7947() + stack.method_7947();
                    int max = slot.method_7676(present);
                    if (total <= max) {
                        stack.method_7939(0);
                        present.method_7939(total);
                        slot.method_7668();
                        inserted = true;
                    } else if (present.method_7947() < max) {
                        stack.method_7934(max - present.method_7947());
                        present.method_7939(max);
                        slot.method_7668();
                        inserted = true;
                    }
                }
                i += fromLast ? -1 : 1;
            }
        }
        if (!stack.method_7960()) {
            i = fromLast ? endIndex - 1 : startIndex;
            while (fromLast ? i >= startIndex : i < endIndex) {
                class_1735 slot = this.field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    int max = slot.method_7676(stack);
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), max)));
                    slot.method_7668();
                    inserted = true;
                    break;
                }
                i += fromLast ? -1 : 1;
            }
        }
        return inserted;
    }
}
