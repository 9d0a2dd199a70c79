package com.evtevan.deepslateindustries.blocks;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.blockentities.ClickerBlockEntity;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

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
import net.minecraft.class_2753;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Block of the auto clicker; its ClickerBlockEntity right-clicks the block in front of it, as the
 * player who placed it, once a second.
 */
public class ClickerBlock extends class_2237 {
    // The same object as class_2741.field_12481, which the entity reads.
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * createCodec builds the codec from the settings constructor; getCodec hands back this one.
     */
    private static final MapCodec<ClickerBlock> CODEC = method_54094(ClickerBlock::new);

    public ClickerBlock(class_4970.class_2251 settings) {
        super(settings);
        // Faces north by default; getPlacementState replaces that when the block is placed.
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be declared here, or setting it on a state throws.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The front faces the player, like the generator's.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ClickerBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // BlockWithEntity draws nothing by default; the clicker is a plain model.
        return class_2464.field_11458;
    }

    /**
     * Only a player placer is stored; a block placed any other way gets none.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // The block entity exists by now, because the block was set before onPlaced runs.
        super.method_9567(world, pos, state, placer, itemStack);
        // The clicker clicks as this player; setPlacer also sends the placer to the client.
        if (!world.field_9236 && placer instanceof class_1657 player && world.method_8321(pos) instanceof ClickerBlockEntity clicker) {
            clicker.setPlacer(player);
        }
    }

    /**
     * validateTicker hands out the ticker only when type is the clicker's entity type.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The client gets no ticker, so the clicks happen on the server alone.
        return world.field_9236 ? null : method_31618(type, BlockEntityRegistry.CLICKER_BLOCK, ClickerBlockEntity::tickServer);
    }
}
