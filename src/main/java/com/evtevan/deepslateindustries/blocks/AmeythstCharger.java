package com.evtevan.deepslateindustries.blocks;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.blockentities.AmethystInfuserEntity;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Block of the amethyst infuser (registered as the amethyst charger); its AmethystInfuserEntity
 * works on the block three above it.
 */
public class AmeythstCharger extends class_2237 {
    /**
     * createCodec builds the codec from the settings constructor; getCodec hands back this one.
     */
    private static final MapCodec<AmeythstCharger> CODEC = method_54094(AmeythstCharger::new);

    public AmeythstCharger(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own infuser entity.
        return new AmethystInfuserEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // BlockWithEntity draws nothing by default; the infuser is a plain model.
        return class_2464.field_11458;
    }

    /**
     * validateTicker hands out the ticker only when type is the infuser's entity type; any other
     * type gets null.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The client gets no ticker, so the infusing runs on the server alone.
        return world.field_9236 ? null : method_31618(type, BlockEntityRegistry.AMETHYST_INFUSER, AmethystInfuserEntity::tickServer);
    }
}
