/*
 * Makes a server-ticked fluid pipe whose block state carries six connection flags, which decide
 * its collision and outline shape, plus six hand-toggled extract flags. Its connection test
 * mirrors the energy pipe but uses the Fabric FluidStorage sided lookup, so only FluidPipeBlock
 * neighbours or blocks exposing fluid storage on the facing side link up. Connections are set when
 * the pipe is placed, and neighbour updates keep them in step. Server-side placement registers the
 * pipe with FluidPipeNetworkManager under PipeType.FLUID, and the FluidPipeBlockEntity does the
 * per-tick work and receives each extract toggle.
 */
package com.evtevan.deepslateindustries.pipes;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.blockentities.FluidPipeBlockEntity;
import com.evtevan.deepslateindustries.pipenetwork.FluidPipeNetworkManager;
import com.evtevan.deepslateindustries.pipenetwork.PipeType;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.minecraft.class_1268;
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

public class FluidPipeBlock extends class_2237 {
    /**
     * One extract flag per face, made here and flipped only by method_55766 when that face is
     * clicked with the required item.
     */
    public static final class_2746 EXTRACT_NORTH = class_2746.method_11825("extract_north");
    public static final class_2746 EXTRACT_SOUTH = class_2746.method_11825("extract_south");
    public static final class_2746 EXTRACT_EAST = class_2746.method_11825("extract_east");
    public static final class_2746 EXTRACT_WEST = class_2746.method_11825("extract_west");
    public static final class_2746 EXTRACT_UP = class_2746.method_11825("extract_up");
    public static final class_2746 EXTRACT_DOWN = class_2746.method_11825("extract_down");
    /**
     * Connection flags are the shared directional boolean properties from class_2741, so propFor
     * can map each direction to one.
     */
    public static final class_2746 NORTH = class_2741.field_12489;
    public static final class_2746 SOUTH = class_2741.field_12540;
    public static final class_2746 EAST = class_2741.field_12487;
    public static final class_2746 WEST = class_2741.field_12527;
    public static final class_2746 UP = class_2741.field_12519;
    public static final class_2746 DOWN = class_2741.field_12546;
    /**
     * Codec made from the settings constructor and returned by method_53969.
     */
    public static final MapCodec<FluidPipeBlock> CODEC = method_54094(FluidPipeBlock::new);

    public FluidPipeBlock(class_4970.class_2251 settings) {
        super(settings);

        // All twelve flags start false; method_9605 overwrites the six connection flags from real
        // neighbours when the pipe is placed.
        method_9590(field_10647.method_11664()
                .method_11657(NORTH, false).method_11657(SOUTH, false).method_11657(EAST, false)
                .method_11657(WEST, false).method_11657(UP, false).method_11657(DOWN, false)
                .method_11657(EXTRACT_NORTH, false).method_11657(EXTRACT_SOUTH, false)
                .method_11657(EXTRACT_EAST, false).method_11657(EXTRACT_WEST, false)
                .method_11657(EXTRACT_UP, false).method_11657(EXTRACT_DOWN, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // The pipe is drawn through the normal block model rendering path.
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Ticks happen only on the server and only for the registered fluid pipe entity type,
        // which is what makes the lambda's cast valid; otherwise null means no ticker.
        if (!world.field_9236 && type == BlockEntityRegistry.FLUID_PIPE) {
            return (tickWorld, pos, tickState, blockEntity) ->
                    ((FluidPipeBlockEntity) blockEntity).tick(tickWorld, pos, tickState, (FluidPipeBlockEntity) blockEntity);
        }
        return null;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // Coordinates are in sixteenths: a 4x4x4 centre cube spanning 6 to 10, joined with one arm
        // per connected side. With only WEST and DOWN set, arms cover x 0..6 and y 0..6 next to
        // the core.
        class_265 shape = method_9541(6, 6, 6, 10, 10, 10);
        if (state.method_11654(NORTH)) shape = class_259.method_1084(shape, method_9541(6, 6, 0, 10, 10, 6));
        if (state.method_11654(SOUTH)) shape = class_259.method_1084(shape, method_9541(6, 6, 10, 10, 10, 16));
        if (state.method_11654(EAST)) shape = class_259.method_1084(shape, method_9541(10, 6, 6, 16, 10, 10));
        if (state.method_11654(WEST)) shape = class_259.method_1084(shape, method_9541(0, 6, 6, 6, 10, 10));
        if (state.method_11654(UP)) shape = class_259.method_1084(shape, method_9541(6, 10, 6, 10, 16, 10));
        if (state.method_11654(DOWN)) shape = class_259.method_1084(shape, method_9541(6, 0, 6, 10, 6, 10));
        return shape;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The constructor's default state and every method_11654 read depend on all twelve
        // properties being listed here; an unlisted one would throw when set or read.
        builder.method_11667(NORTH, SOUTH, EAST, WEST, UP, DOWN,
                EXTRACT_NORTH, EXTRACT_SOUTH, EXTRACT_EAST, EXTRACT_WEST, EXTRACT_UP, EXTRACT_DOWN);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Connects to another fluid pipe, or to any block the sided fluid lookup finds storage on,
        // queried from the neighbour's side facing back here. For dir SOUTH, the block to the
        // south is queried on its NORTH face. The extract flags are not touched.
        boolean connects = neighborState.method_26204() instanceof FluidPipeBlock
                || FluidStorage.SIDED.find((class_1937) world, neighborPos, dir.method_10153()) != null;

        return state.method_11657(propFor(dir), connects);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        // Side of this pipe that faces the updated neighbor
        class_2350 direction = class_2350.method_50026(
                fromPos.method_10263() - pos.method_10263(),
                fromPos.method_10264() - pos.method_10264(),
                fromPos.method_10260() - pos.method_10260());
        // Null means the changed block was not one step away along an axis (diagonal or same
        // spot), so no side flag is updated. An offset of (1,0,0) gives east.
        if (direction != null) {
            class_2680 neighborState = world.method_8320(fromPos);
            class_2680 updated = method_9559(state, direction, neighborState, world, pos, fromPos);
            // Setting a property to its current value hands back the same cached state, so this
            // identity test writes to the world only when the connection flag flipped.
            if (updated != state) {
                world.method_8501(pos, updated);
            }
        }
        super.method_9612(state, world, pos, block, fromPos, notify);
    }

    /**
     * Converts a direction to its connection flag; the five named cases cover every direction
     * except down.
     */
    public static class_2746 propFor(class_2350 d) {
        return switch (d) {
            case field_11043 -> NORTH;
            case field_11035 -> SOUTH;
            case field_11034 -> EAST;
            case field_11039 -> WEST;
            case field_11036 -> UP;
            default          -> DOWN; // DOWN fallback
        };
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();

        // Same neighbour test as method_9559, applied to all six sides in turn, starting from the
        // all-false default so the extract flags stay off.
        class_2680 state = method_9564();
        for (class_2350 dir : class_2350.values()) {
            class_2338 np = pos.method_10093(dir);
            class_2680 nb = world.method_8320(np);
            boolean connects = nb.method_26204() instanceof FluidPipeBlock
                    || FluidStorage.SIDED.find(world, np, dir.method_10153()) != null;
            state = state.method_11657(propFor(dir), connects);
        }

        return state;
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Notifies the surrounding blocks so neighbouring pipes recompute the side facing this
        // pipe before the base hook runs.
        world.method_8408(pos, this);
        super.method_9615(state, world, pos, oldState, notify);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);

        // Only the server world registers the pipe, matching the server-only ticker.
        if (!world.field_9236) {
            FluidPipeNetworkManager.getInstance().registerPipe(world, pos, PipeType.FLUID);
        }
    }

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // One FluidPipeBlockEntity per placed pipe, ticked through method_31645.
        return new FluidPipeBlockEntity(pos, state);
	}

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {

        // Client side just reports success; every change happens on the server.
        if (world.field_9236) return class_1269.field_5812;

        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        // Any other main-hand item passes (field_5811), leaving the click to other handlers.
        if (!mainHand.method_31574(class_1802.field_8600)) return class_1269.field_5811;

    	class_2350 hitSide = hit.method_17780();

        FluidPipeBlockEntity pipeBE =
        	(FluidPipeBlockEntity) world.method_8321(pos);
        // Returning before the state write keeps the extract flag and the block entity's setting
        // from getting out of step.
        if (pipeBE == null) return class_1269.field_5811;

        class_2746 prop = getExtractProperty(hitSide);
        // New value is the inverse of the clicked face's flag: clicking the up face while
        // EXTRACT_UP is true sets it false.
        boolean newState = !state.method_11654(prop);

        // Update state
        world.method_8652(pos, state.method_11657(prop, newState), 3);

        // Update block entity
        pipeBE.toggleExtract(hitSide);
        // Marked changed so the entity's updated extract setting is saved.
        pipeBE.method_5431();

        // Notify listeners of the state change
        world.method_8413(pos, state, state.method_11657(prop, newState), 3);

        // Shown on the action bar because of the true argument, for example "Extracting up:
        // false".
        player.method_7353(class_2561.method_43470("Extracting " + hitSide + ": " + newState), true);

        return class_1269.field_5812;
    }

    /**
     * All six directions are listed, so the switch needs no default and each face has a flag.
     */
    private static class_2746 getExtractProperty(class_2350 dir) {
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
        if (!state.method_27852(newState.method_26204())) { // Only when actually being removed
            class_2586 be = world.method_8321(pos);
            if (be instanceof FluidPipeBlockEntity pipeBe) {
                // Removes the pipe's block entity from the world before the base removal runs.
                world.method_8544(pos);
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
