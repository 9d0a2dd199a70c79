/*
 * Defines a pipe block whose state carries a connection flag and an extraction flag for each of
 * the six sides, all false by default. Connection flags are set on placement by method_9605
 * scanning every neighbour, then rewritten one side at a time by method_9559, which method_9612
 * also routes its updates through. In every case a side connects when the neighbour is an
 * ItemPipeBlock or its block entity is a class_1263. The outline is a centre cube plus one arm per
 * connected side. Clicking a face while holding class_1802.field_8600 toggles that face's
 * extraction flag and mirrors it into the ItemPipeBlockEntity's extracting-direction set. Tick
 * work, network registration and toggling run only where world.field_9236 is false.
 */
package com.evtevan.deepslateindustries.pipes;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.blockentities.ItemPipeBlockEntity;
import com.evtevan.deepslateindustries.pipenetwork.ItemPipeNetworkManager;
import com.evtevan.deepslateindustries.pipenetwork.PipeType;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class ItemPipeBlock extends class_2237 {

    // Extraction properties
    public static final class_2746 EXTRACT_NORTH = class_2746.method_11825("extract_north");
    public static final class_2746 EXTRACT_SOUTH = class_2746.method_11825("extract_south");
    public static final class_2746 EXTRACT_EAST = class_2746.method_11825("extract_east");
    public static final class_2746 EXTRACT_WEST = class_2746.method_11825("extract_west");
    public static final class_2746 EXTRACT_UP = class_2746.method_11825("extract_up");
    public static final class_2746 EXTRACT_DOWN = class_2746.method_11825("extract_down");

    /**
     * The connection flags are taken from class_2741 rather than created here. Each one is true
     * only while the neighbour on that side is a pipe or has a class_1263 block entity.
     */
    public static final class_2746 NORTH = class_2741.field_12489;
    public static final class_2746 SOUTH = class_2741.field_12540;
    public static final class_2746 EAST = class_2741.field_12487;
    public static final class_2746 WEST = class_2741.field_12527;
    public static final class_2746 UP = class_2741.field_12519;
    public static final class_2746 DOWN = class_2741.field_12546;

    public static final MapCodec<ItemPipeBlock> CODEC = ItemPipeBlock.method_54094(ItemPipeBlock::new);

    public ItemPipeBlock(class_4970.class_2251 settings) {
        super(settings);
        // All twelve flags registered in method_9515 start false, giving an unconnected,
        // non-extracting pipe that method_9605 then adjusts from its neighbours at placement.
        method_9590(field_10647.method_11664()
                .method_11657(NORTH, false)
                .method_11657(SOUTH, false)
                .method_11657(EAST, false)
                .method_11657(WEST, false)
                .method_11657(UP, false)
                .method_11657(DOWN, false)
                .method_11657(EXTRACT_NORTH, false)
                .method_11657(EXTRACT_SOUTH, false)
                .method_11657(EXTRACT_EAST, false)
                .method_11657(EXTRACT_WEST, false)
                .method_11657(EXTRACT_UP, false)
                .method_11657(EXTRACT_DOWN, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    // ===== Block entity support =====
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is handed out only when world.field_9236 is false and the requested type is
        // BlockEntityRegistry.ITEM_PIPE; otherwise null comes back and no tick runs. The cast of
        // be in the lambda relies on this type check.
        if (!world.field_9236 && type == BlockEntityRegistry.ITEM_PIPE) {
            return (w, pos, s, be) -> ((ItemPipeBlockEntity) be).tick(w, pos, s, (ItemPipeBlockEntity) be);
        }
        return null;
    }

    /**
     * Coordinates run 0 to 16 within the block. The hub spans 6 to 10 on every axis, and each
     * connected side adds a 4 by 4 by 6 arm from the hub face to the block edge, e.g. NORTH covers
     * z 0 to 6 and SOUTH z 10 to 16. A pipe joined north and south therefore covers a 4 by 4 by 16
     * bar along z. The shape is rebuilt on every call.
     */
    private class_265 pipeShape(class_2680 state) {
        class_265 shape = method_9541(6, 6, 6, 10, 10, 10);
        if (state.method_11654(NORTH)) shape = class_259.method_1084(shape, method_9541(6, 6, 0, 10, 10, 6));
        if (state.method_11654(SOUTH)) shape = class_259.method_1084(shape, method_9541(6, 6, 10, 10, 10, 16));
        if (state.method_11654(EAST)) shape = class_259.method_1084(shape, method_9541(10, 6, 6, 16, 10, 10));
        if (state.method_11654(WEST)) shape = class_259.method_1084(shape, method_9541(0, 6, 6, 6, 10, 10));
        if (state.method_11654(UP)) shape = class_259.method_1084(shape, method_9541(6, 10, 6, 10, 16, 10));
        if (state.method_11654(DOWN)) shape = class_259.method_1084(shape, method_9541(6, 0, 6, 10, 6, 10));
        return shape;
    }

    // ===== Shape (centre hub + connecting arms) =====
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline ignores the context and the extraction flags; only the six connection flags
        // change it.
        return pipeShape(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every flag read or set with method_11654 or method_11657 in this class is listed here,
        // twelve in all.
        builder.method_11667(NORTH, SOUTH, EAST, WEST, UP, DOWN, EXTRACT_NORTH, EXTRACT_SOUTH, EXTRACT_EAST, EXTRACT_WEST, EXTRACT_UP, EXTRACT_DOWN);
    }

    @Override
    public class_2680 method_9559(
            class_2680 state, class_2350 direction, class_2680 neighborState,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {

        class_2586 neighborBe = world.method_8321(neighborPos);
        // A null block entity fails the instanceof test, so an air or plain neighbour turns the
        // side off. Any ItemPipeBlock, including a subclass, turns it on.
        boolean isConnected = neighborState.method_26204() instanceof ItemPipeBlock
                || neighborBe instanceof class_1263;

        // Only the flag facing direction is rewritten; the other five sides and all extraction
        // flags keep their values.
        return state.method_11657(getPropertyForDirection(direction), isConnected);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // The offset from this pipe to the source position is turned into a direction. When
        // method_50026 gives null, the state is left untouched and only the super call runs.
        class_2350 fromDir = class_2350.method_50026(
                sourcePos.method_10263() - pos.method_10263(),
                sourcePos.method_10264() - pos.method_10264(),
                sourcePos.method_10260() - pos.method_10260());

        if (fromDir != null) {
            // The neighbour state is read from the world at sourcePos instead of being derived
            // from sourceBlock, so the test sees whatever stands there now.
            class_2680 neighborState = world.method_8320(sourcePos);

            // Reuse the neighbour-update connection logic directly
            class_2680 updated = method_9559(
                    state,
                    fromDir,
                    neighborState,
                    world,
                    pos,
                    sourcePos
            );

            // Only set block if it changed
            if (updated != state) {
                world.method_8501(pos, updated);
            }
        }
        // super receives the original state argument, even when a changed state was just stored.
        super.method_9612(state, world, pos, sourceBlock, sourcePos, notify);
    }


    /**
     * Gives the same mapping as getPropertyForDirection, but public and static. The default branch
     * can only be reached by field_11033, the sixth constant, so it still yields DOWN.
     */
    public static class_2746 propFor(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> NORTH;
            case field_11035 -> SOUTH;
            case field_11034 -> EAST;
            case field_11039 -> WEST;
            case field_11036 -> UP;
            default -> DOWN;
        };
    }

    /**
     * The switch names all six class_2350 constants with no default, so it is exhaustive and never
     * yields null.
     */
    private class_2746 getPropertyForDirection(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> NORTH;
            case field_11035 -> SOUTH;
            case field_11034 -> EAST;
            case field_11039 -> WEST;
            case field_11036 -> UP;
            case field_11033 -> DOWN;
        };
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_1922 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();

        // Placement starts from the default state, so a newly placed pipe never begins with
        // extraction enabled.
        class_2680 state = method_9564();

        // Uses the same pipe-or-class_1263 test as method_9559. For example, placing between a
        // pipe to the east and a class_1263 block entity below sets EAST and DOWN and leaves the
        // other four false.
        for (class_2350 dir : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(dir);
            class_2680 neighborState = world.method_8320(neighborPos);
            class_2586 neighborBe = world.method_8321(neighborPos);

            boolean connects =
                    neighborState.method_26204() instanceof ItemPipeBlock
                            || neighborBe instanceof class_1263;

            if (connects) {
                state = state.method_11657(getPropertyForDirection(dir), true);
            }
        }

        return state;
    }

    /**
     * Adjacent pipes pick up this block through their own method_9612, which reruns the connection
     * test toward this position; method_9605 only sets this pipe's side.
     */
    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Notify neighbours so they can update their connections
        world.method_8408(pos, this);
        super.method_9615(state, world, pos, oldState, notify);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // Every pipe of this class is registered as PipeType.ITEM, after super has run.
        if (!world.field_9236) {
            // Register this new pipe in the pipe network
            ItemPipeNetworkManager.getInstance()
                    .registerPipe(world, pos, PipeType.ITEM);
        }
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each pipe position gets a new ItemPipeBlockEntity, whose extracting-direction set
        // method_55766 keeps in step with the EXTRACT_ flags.
        return new ItemPipeBlockEntity(pos, state);
    }

    // ===== Interaction =====
    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Any held stack other than class_1802.field_8600 returns class_1269.field_5811 at once,
        // on either side, and changes nothing.
        class_1799 held = player.method_5998(player.method_6058());

        if (!held.method_31574(class_1802.field_8600)) {
            return class_1269.field_5811;
        }

        if (!world.field_9236) {
            // The clicked face alone picks the flag, so clicking the north face flips
            // EXTRACT_NORTH whether or not NORTH is connected.
            class_2350 face = hit.method_17780();

            // Get the corresponding extract property
            class_2746 extractProp = getExtractProperty(face);
            if (extractProp == null) return class_1269.field_5812;

            // Toggle blockstate
            boolean currentlyExtracting = state.method_11654(extractProp);
            boolean newState = !currentlyExtracting;
            // Example: EXTRACT_UP false becomes true, and UP is then added to getExtractingDirs()
            // below, keeping the state flag and the set paired.
            world.method_8652(pos, state.method_11657(extractProp, newState), 3);

            // Update block entity
            class_2586 be = world.method_8321(pos);
            // With no ItemPipeBlockEntity at pos, only the state flag is toggled and no
            // method_8413 call is made.
            if (be instanceof ItemPipeBlockEntity pipe) {
                if (newState) {
                    pipe.getExtractingDirs().add(face);
                } else {
                    pipe.getExtractingDirs().remove(face);
                }
                pipe.method_5431();
                // Send block update to clients
                world.method_8413(pos, state, state, 3);
            }

            // Feedback
            player.method_7353(class_2561.method_43470("Extracting " + face.method_15434() + ": " + newState), true);
        }

        // Holding the item yields class_1269.field_5812 on both sides, including when
        // world.field_9236 is true and nothing was changed here.
        return class_1269.field_5812;
    }

    /**
     * Exhaustive over all six constants, like getPropertyForDirection.
     */
    private class_2746 getExtractProperty(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> EXTRACT_NORTH;
            case field_11035 -> EXTRACT_SOUTH;
            case field_11034 -> EXTRACT_EAST;
            case field_11039 -> EXTRACT_WEST;
            case field_11036 -> EXTRACT_UP;
            case field_11033 -> EXTRACT_DOWN;
        };
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Cleanup runs only when the new state belongs to a different block. A flag change made
        // with method_11657 keeps this block and leaves the buffer and block entity in place.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof ItemPipeBlockEntity pipeBe) {
                // The buffer is scattered at pos only when size() is non-zero, while method_8544
                // runs for any ItemPipeBlockEntity found.
                if (pipeBe.size() != 0) {
                    class_1264.method_17349(world, pos, pipeBe.getBuffer());
                }
                world.method_8544(pos);
            }
        }
        // super runs on every call, whether or not cleanup happened.
        super.method_9536(state, world, pos, newState, moved);
    }
}
