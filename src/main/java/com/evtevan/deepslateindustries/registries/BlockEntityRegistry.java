/*
 * Creates and registers this mod's block-entity types, each tied to the block it serves, then
 * exposes energy storage on some of them through the Team Reborn Energy sided lookup. The types
 * are static finals built by the private register helper, so they are registered once, when the
 * class is first initialized. Calling init() causes that initialization before its own body runs.
 * init() then attaches a storage provider to five of the types, and the fields it reads are
 * already set by that point.
 */
package com.evtevan.deepslateindustries.registries;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.blockentities.AmethystEnhancerEntity;
import com.evtevan.deepslateindustries.blockentities.AmethystInfuserEntity;
import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.blockentities.ClickerBlockEntity;
import com.evtevan.deepslateindustries.blockentities.DeepslateFurnaceEntity;
import com.evtevan.deepslateindustries.blockentities.EnergyPipeBlockEntity;
import com.evtevan.deepslateindustries.blockentities.FluidPipeBlockEntity;
import com.evtevan.deepslateindustries.blockentities.ItemPipeBlockEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import team.reborn.energy.api.EnergyStorage;

public class BlockEntityRegistry {
    /**
     * Fields are built in declaration order during class initialization; the string becomes the
     * path of the type's id under the mod namespace, e.g. MOD_ID:deepslate_furnace_entity.
     */
    public static final class_2591<DeepslateFurnaceEntity> DEEPSLATE_FURNACE_ENTITY = register(
            "deepslate_furnace_entity",
            DeepslateFurnaceEntity::new,
            BlockRegistry.DEEPSLATE_FURNACE
    );

    public static final class_2591<AmethystInfuserEntity> AMETHYST_INFUSER = register(
            "amethyst_infuser_entity",
            AmethystInfuserEntity::new,
            BlockRegistry.AMETHYST_CHARGER
    );

    public static final class_2591<BasicGeneratorEntity> BASIC_GENERATOR = register(
            "basic_generator_entity",
            BasicGeneratorEntity::new,
            BlockRegistry.BASIC_GENERATOR
    );
    public static final class_2591<ClickerBlockEntity> CLICKER_BLOCK = register(
            "clicker_block_entity",
            ClickerBlockEntity::new,
            BlockRegistry.CLICKER_BLOCK
    );
    public static final class_2591<BasicPulverizerBlockEntity> BASIC_PULVERIZER = register(
            "basic_pulverizer_entity",
            BasicPulverizerBlockEntity::new,
            BlockRegistry.PULVERIZER
    );
    public static final class_2591<ItemPipeBlockEntity> ITEM_PIPE = register(
            "item_pipe_entity",
            ItemPipeBlockEntity::new,
            BlockRegistry.ITEM_PIPE_BLOCK
    );
    public static final class_2591<FluidPipeBlockEntity> FLUID_PIPE = register(
            "fluid_pipe_entity",
            FluidPipeBlockEntity::new,
            BlockRegistry.FLUID_PIPE_BLOCK
    );
    public static final class_2591<EnergyPipeBlockEntity> ENERGY_PIPE = register(
            "energy_pipe_entity",
            EnergyPipeBlockEntity::new,
            BlockRegistry.ENERGY_PIPE_BLOCK
    );
    public static final class_2591<AmethystEnhancerEntity> AMETHYST_ENHANCER = register(
            "amethyst_enhancer_entity",
            AmethystEnhancerEntity::new,
            BlockRegistry.AMETHYST_ENHANCER
    );
    /**
     * Builds a type from the factory and the blocks it may be attached to, registers it in the
     * block-entity type registry under MOD_ID:name, and returns the registered instance; every
     * caller here passes exactly one block.
     */
    private static <T extends class_2586> class_2591<T> register(
            String name,
            class_2591.class_5559<? extends T> entityFactory,
            class_2248... blocks
    ) {
        class_2960 id = class_2960.method_60655(DeepslateIndustries.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41181, id, class_2591.class_2592.<T>method_20528(entityFactory, blocks).build());
    }
    public static void init() {
        // The infuser only exposes energy from below (or to side-less queries)
        EnergyStorage.SIDED.registerForBlockEntity(((entity, direction) -> {
            // Any side that is neither down nor null reaches the null return, so this entity
            // offers no storage on that face.
            if(direction == class_2350.field_11033) {
                return entity.energy;
            } else {
                if(direction == null){
                    return entity.energy;
                }else {
                    return null;
                }
            }
        }), BlockEntityRegistry.AMETHYST_INFUSER);
        // The generator hands side handling to its own method, while the lambdas below ignore the
        // direction.
        EnergyStorage.SIDED.registerForBlockEntity(BasicGeneratorEntity::getEnergyProvider, BlockEntityRegistry.BASIC_GENERATOR);
        // These three return the same storage for every side, including a null side.
        EnergyStorage.SIDED.registerForBlockEntity(((entity, direction) -> entity.energyStorage),  BlockEntityRegistry.ENERGY_PIPE);
        EnergyStorage.SIDED.registerForBlockEntity(((entity, direction) -> entity.energy),  BlockEntityRegistry.AMETHYST_ENHANCER);
        EnergyStorage.SIDED.registerForBlockEntity(((entity, direction) -> entity.energy),  BlockEntityRegistry.BASIC_PULVERIZER);
    }
}
