// Stand-in for Minecraft 1.21.1 (intermediary names): World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936 {
    // The game's orders: neighbour shape updates (AbstractBlock.DIRECTIONS) and neighbour block updates.
    private static final class_2350[] SHAPE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043, class_2350.field_11035, class_2350.field_11033, class_2350.field_11036};
    private static final class_2350[] UPDATE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033, class_2350.field_11036, class_2350.field_11043, class_2350.field_11035};

    /**
     * Fixed to a server-side world here, while the game's world sets this flag from its
     * constructor.
     */
    public final boolean field_9236 = false;
    public final class_5819 field_9229 = class_5819.method_43047();
    // Stand-in-only: the randomTickSpeed game rule, and what class_1264 scatters.
    public int randomTickSpeed = 3;
    public final List<Dropped> dropped = new ArrayList<>();

    // Missing positions are air. Block entities keep the order they were added in (tick order).
    protected final Map<class_2338, class_2680> states = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected long time;

    public record Dropped(class_1799 stack, double x, double y, double z) {
    }

    public void drop(class_1799 stack, double x, double y, double z) {
        dropped.add(new Dropped(stack, x, y, z));
    }

    /**
     * Fixed to the overworld's limits here, while the game's world takes them from its dimension
     * type.
     */
    @Override
    public int method_31607() {
        return -64;
    }

    @Override
    public int method_31600() {
        return 320;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    public long method_8510() {
        return time;
    }

    public abstract class_1863 method_8433();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    // As the game's chunk does, a missing block entity of a state that has one is made when asked for.
    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        if (method_31606(pos)) {
            return null;
        }
        class_2586 be = blockEntities.get(pos);
        if (be == null) {
            be = create(pos, method_8320(pos));
        } else if (be.method_11015()) {
            blockEntities.remove(pos);
            return null;
        }
        return be;
    }

    @Nullable
    private class_2586 create(class_2338 pos, class_2680 state) {
        if (!state.method_31709()) {
            return null;
        }
        class_2586 be = ((class_2343) state.method_26204()).method_10123(pos, state);
        if (be != null) {
            be.method_31662(this);
            class_2586 old = blockEntities.remove(pos);
            if (old != null && old != be) {
                old.method_11012();
            }
            blockEntities.put(pos, be);
        }
        return be;
    }

    public void method_8544(class_2338 pos) {
        class_2586 be = blockEntities.remove(pos);
        if (be != null) {
            be.method_11012();
        }
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    // The game's World.setBlockState with its chunk's part (flag 1: neighbour updates, 16: no shape updates, 64: moved).
    @Override
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        if (method_31606(pos)) {
            return false;
        }
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        boolean moved = (flags & 64) != 0;
        old.method_26197(this, pos, state, moved);
        if (!method_8320(pos).method_27852(state.method_26204())) {
            return false;
        }
        state.method_26182(this, pos, old, moved);
        if (state.method_31709()) {
            class_2586 be = blockEntities.get(pos);
            if (be == null) {
                create(pos, state);
            } else {
                be.method_31664(state);
            }
        }
        if (method_8320(pos) != state) {
            return true;
        }
        if ((flags & 1) != 0) {
            method_8452(pos, old.method_26204());
        }
        // The game also calls prepare on the old and new states around these shape updates, and
        // that step is not done here.
        if ((flags & 16) == 0 && maxUpdateDepth > 0) {
            int neighbourFlags = flags & ~(32 | 1);
            for (class_2350 dir : SHAPE_ORDER) {
                method_42308(dir.method_10153(), state, pos.method_10093(dir), pos, neighbourFlags, maxUpdateDepth - 1);
            }
        }
        return true;
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
        // Each neighbour is updated at once and recursively here, while the game's server world
        // routes these updates through its queued neighbour updater.
        for (class_2350 dir : UPDATE_ORDER) {
            class_2338 neighbour = pos.method_10093(dir);
            method_8320(neighbour).method_26181(this, neighbour, sourceBlock, pos, false);
        }
    }

    @Override
    public void method_8408(class_2338 pos, class_2248 block) {
        method_8452(pos, block);
    }

    // Clients are not told of block changes here.
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }
}
