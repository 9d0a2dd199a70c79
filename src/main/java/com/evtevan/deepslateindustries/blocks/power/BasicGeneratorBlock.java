/*
 * Defines a block with a horizontal FACING and a boolean state property, and pairs each placed
 * copy with a BasicGeneratorEntity. Placement points the front at the player, and rotation and
 * mirroring keep FACING consistent. On the server, a right-click opens the entity's screen and a
 * ticker forwards each tick to BasicGeneratorEntity.tickServer; clients get neither. When the
 * position turns into a different block, any items the entity holds are dropped before the entity
 * is removed.
 */
package com.evtevan.deepslateindustries.blocks.power;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class BasicGeneratorBlock extends class_2237 {
    /**
     * One box shared by every state; FACING does not turn it.
     */
    protected static final class_265 SHAPE;
    public static final class_2753 FACING;

    public BasicGeneratorBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state has the boolean property false and FACING at a fixed direction; placement
        // replaces FACING but keeps the false value.
        this.method_9590(this.method_9564()
                .method_11657(class_2741.field_12548, false)
                .method_11657(FACING, class_2350.field_11043));
    }

    private static final MapCodec<BasicGeneratorBlock> CODEC = method_54094(BasicGeneratorBlock::new);

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Maps the stored FACING through the rotation and leaves the boolean property as it was.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Turns the mirror into a rotation that depends on the current FACING and applies it to
        // the state, which ends in the rotate override above.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /**
     * Because the direction is reversed, the block's front faces back toward the player who placed
     * it; starting from the default state keeps the boolean property false.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Set the block's FACING property based on the player's horizontal facing direction
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BasicGeneratorEntity(pos, state);
    }

    /**
     * Both properties must be registered here, since the default state and every FACING write need
     * them in the state's property set.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12548, FACING);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server opens the screen, but both sides return the same result; a null lookup
        // passes the cast and is caught by the check.
        if (!world.field_9236) {
            class_3908 screenHandlerFactory = ((BasicGeneratorEntity) world.method_8321(pos));
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
            }
        }
        return class_1269.field_5812;
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return validateTicker(world, type, BlockEntityRegistry.BASIC_GENERATOR);
    }

    @Nullable
    protected <T extends class_2586> class_5558<T> validateTicker(class_1937 world, class_2591<T> givenType, class_2591<? extends BasicGeneratorEntity> expectedType) {
        // Clients get no ticker, so tickServer runs on the server only; the parent helper yields a
        // ticker only when givenType equals expectedType, otherwise null.
        return world.field_9236 ? null : method_31618(givenType, expectedType, (world0, pos, state, blockEntity) -> BasicGeneratorEntity.tickServer(world0, pos, state, blockEntity));
    }

    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
        // These figures are fixed display text; nothing in this class reads them from the entity,
        // so they must be edited by hand if rates change.
        tooltip.add(class_2561.method_43470("A basic generator to start harnessing power.").method_27695(class_124.field_1080, class_124.field_1056));
        // A blank line splits the description from the two stat lines, each built as arrow, label
        // and value with its own colour.
        tooltip.add(class_2561.method_43470(""));
        tooltip.add(class_2561.method_43470("\u27a4 ").method_27692(class_124.field_1078)
                .method_10852(class_2561.method_43470("Generates: ").method_27692(class_124.field_1080))
                .method_10852(class_2561.method_43470("+20/RF per tick").method_27692(class_124.field_1060)));
        tooltip.add(class_2561.method_43470("\u27a4 ").method_27692(class_124.field_1078)
                .method_10852(class_2561.method_43470("Extract Rate: ").method_27692(class_124.field_1080))
                .method_10852(class_2561.method_43470("1,000/RF per tick").method_27692(class_124.field_1060)));
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Drop the generator's inventory when the block is actually replaced
        if (!state.method_27852(newState.method_26204())) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof BasicGeneratorEntity entity) {
                // An empty inventory skips the drop, but the entity is still removed.
                if (!entity.method_5442()) {
                    class_1264.method_5451(world, pos, entity);
                }
                world.method_8544(pos);
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    static {
        // Units are sixteenths of a block: x 0 to 16, y 0 to 13, z 1 to 15, so the box is 13/16
        // tall and 14/16 deep along z.
        SHAPE = class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 13.0, 15.0);
        FACING = class_2383.field_11177;
    }
}
