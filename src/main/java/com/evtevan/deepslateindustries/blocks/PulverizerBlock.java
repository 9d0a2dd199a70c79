package com.evtevan.deepslateindustries.blocks;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Block of the pulverizer; its BasicPulverizerBlockEntity holds the slots and the energy and does
 * the grinding.
 */
public class PulverizerBlock extends class_2237 {
    /**
     * createCodec builds the codec from the settings constructor; getCodec hands back this one.
     */
    private static final MapCodec<PulverizerBlock> CODEC = method_54094(PulverizerBlock::new);

    public PulverizerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own pulverizer entity.
        return new BasicPulverizerBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // BlockWithEntity draws nothing by default; the pulverizer is a plain model.
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The entity is an ExtendedScreenHandlerFactory, which sends its position to the client.
        if (!world.field_9236 && world.method_8321(pos) instanceof BasicPulverizerBlockEntity pulverizer) {
            player.method_17355(pulverizer);
        }
        // SUCCESS on both sides, so the click is used up on the client too, where no screen opens.
        return class_1269.field_5812;
    }

    /**
     * validateTicker hands out the ticker only when type is the pulverizer's entity type.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The client gets no ticker, so the grinding runs on the server alone.
        return world.field_9236 ? null : method_31618(type, BlockEntityRegistry.BASIC_PULVERIZER, BasicPulverizerBlockEntity::tickServer);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when the block becomes another block; the contents drop before super removes
        // the block entity.
        if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof BasicPulverizerBlockEntity pulverizer) {
            class_1264.method_5451(world, pos, pulverizer);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
