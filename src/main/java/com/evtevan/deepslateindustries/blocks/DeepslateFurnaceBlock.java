package com.evtevan.deepslateindustries.blocks;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.blockentities.DeepslateFurnaceEntity;
import com.evtevan.deepslateindustries.blockentities.FurnaceEntity;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Block of the deepslate furnace; its DeepslateFurnaceEntity holds the slots, does the cooking and
 * sets LIT while it burns.
 */
public class DeepslateFurnaceBlock extends class_2237 {
    public static final class_2753 FACING = class_2383.field_11177;
    private static final MapCodec<DeepslateFurnaceBlock> CODEC = method_54094(DeepslateFurnaceBlock::new);

    public DeepslateFurnaceBlock(class_4970.class_2251 settings) {
        super(settings);
        // Unlit and facing north until placed; FurnaceEntity.tickServer switches LIT while it
        // burns.
        this.method_9590(this.method_9564()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(class_2741.field_12548, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // LIT must be declared here, because the tick sets it on this block's state and would
        // throw otherwise.
        builder.method_11667(FACING, class_2741.field_12548);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The front faces the player, like the generator's.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own furnace entity.
        return new DeepslateFurnaceEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // BlockWithEntity draws nothing by default; the furnace is a plain model.
        return class_2464.field_11458;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // The renderer reads the placer on the client, so the server sends it there.
        if (!world.field_9236 && placer instanceof class_1657 player && world.method_8321(pos) instanceof DeepslateFurnaceEntity furnace) {
            furnace.setPlacer(player);
            furnace.sync();
        }
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof DeepslateFurnaceEntity furnace) {
            // The server opens the screen; the client returns SUCCESS without opening anything.
            player.method_17355(furnace);
        }
        return class_1269.field_5812;
    }

    /**
     * The shared FurnaceEntity::tickServer runs here; validateTicker gives it only for the
     * deepslate furnace entity type.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The client gets no ticker, so the furnace cooks on the server alone.
        return world.field_9236 ? null : method_31618(type, BlockEntityRegistry.DEEPSLATE_FURNACE_ENTITY, FurnaceEntity::tickServer);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Drop the contents only when the block itself goes, not when LIT or FACING changes.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof DeepslateFurnaceEntity furnace) {
            // Before super, which removes the block entity and the slots with it.
            class_1264.method_5451(world, pos, furnace);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
