/*
 * Generates block-state and item model files during data generation. Plain blocks and the four
 * crystal blocks go through parent helpers, and listed items all get models from one shared
 * parent. The furnace is the one custom case. Two models are uploaded from texture maps made by
 * createFurnaceBlock, the base one and an "_on" variant, and then the base model's id is passed to
 * the state registration.
 */
package com.evtevan.deepslateindustries.datagen;

import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;

@Environment(EnvType.CLIENT)
public class ModelGen extends FabricModelProvider {
    public ModelGen(FabricDataOutput output) {
        super(output);
    }

    /**
     * Texture ids are the block's texture path plus a suffix. Active picks "_front_on" over
     * "_front", and both maps share "_side" and "_top". Only the inactive map also fills a fourth
     * key with the block's own base texture.
     */
    public static class_4944 createFurnaceBlock(class_2248 block, boolean active) {
        if (active) {
            return new class_4944().method_25868(class_4945.field_23016, class_4941.method_25843(block, "_front_on"))
                    .method_25868(class_4945.field_23018, class_4941.method_25843(block, "_side"))
                    .method_25868(class_4945.field_23015, class_4941.method_25843(block, "_top"));
        } else {
            return new class_4944().method_25868(class_4945.field_23016, class_4941.method_25843(block, "_front"))
                    .method_25868(class_4945.field_23018, class_4941.method_25843(block, "_side"))
                    .method_25868(class_4945.field_23015, class_4941.method_25843(block, "_top"))
                    .method_25868(class_4945.field_23012, class_4941.method_25842(block));
        }
    }

    /**
     * Unlike createFurnaceBlock, the side, top and fourth key all reuse the block's base texture,
     * so only the front needs its own file. The two maps differ only in "_front" versus
     * "_front_on".
     */
    public static class_4944 createFrontFacedBlock(class_2248 block, boolean active) {
        if (!active) {
            return new class_4944().method_25868(class_4945.field_23016, class_4941.method_25843(block, "_front"))
                    .method_25868(class_4945.field_23018, class_4941.method_25842(block))
                    .method_25868(class_4945.field_23015, class_4941.method_25842(block))
                    .method_25868(class_4945.field_23012, class_4941.method_25842(block));
        } else {
            return new class_4944().method_25868(class_4945.field_23016, class_4941.method_25843(block, "_front_on"))
                    .method_25868(class_4945.field_23018, class_4941.method_25842(block))
                    .method_25868(class_4945.field_23015, class_4941.method_25842(block))
                    .method_25868(class_4945.field_23012, class_4941.method_25842(block));
        }
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // Each of these blocks gets its block state and model from one parent helper call.
        blockStateModelGenerator.method_25641(BlockRegistry.CRACKED_SAND);
        blockStateModelGenerator.method_25641(BlockRegistry.MACHINE_BLOCK);
        blockStateModelGenerator.method_25641(BlockRegistry.MACHINE_FRAME_BLOCK);
        blockStateModelGenerator.method_25641(BlockRegistry.AMETHYZED_COAL_BLOCK);
        blockStateModelGenerator.method_25641(BlockRegistry.BUDDING_AMETHYZED_BLOCK);
        blockStateModelGenerator.method_25641(BlockRegistry.CRYSTALYZED_AMETHYST_BLOCK);

        // Each bud size and the cluster pass through this helper and through the one in the next
        // group; a new block in this family needs a call in both.
        blockStateModelGenerator.method_32229(BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD);
        blockStateModelGenerator.method_32229(BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD);
        blockStateModelGenerator.method_32229(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD);
        blockStateModelGenerator.method_32229(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER);

        blockStateModelGenerator.method_25600(BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD);
        blockStateModelGenerator.method_25600(BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD);
        blockStateModelGenerator.method_25600(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD);
        blockStateModelGenerator.method_25600(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER);

        // The base model is built with the inactive map, and its id is kept as a local because the
        // state registration below takes it.
        class_2960 DEEPSLATE_FURNACE = class_4943.field_22978.method_25846(BlockRegistry.DEEPSLATE_FURNACE,
                createFurnaceBlock(BlockRegistry.DEEPSLATE_FURNACE, false),
                blockStateModelGenerator.field_22831
        );

        // The "_on" variant uses the active map; its returned id is discarded, so only the base id
        // reaches the state registration.
        class_4943.field_22978.method_25847(BlockRegistry.DEEPSLATE_FURNACE,
                "_on",
                createFurnaceBlock(BlockRegistry.DEEPSLATE_FURNACE, true),
                blockStateModelGenerator.field_22831
        );

        // This must follow the base upload, because it takes the id that upload returned.
        blockStateModelGenerator.method_25623(
                BlockRegistry.DEEPSLATE_FURNACE,
                DEEPSLATE_FURNACE
        );
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // All listed items share the same parent model; an item left out gets no model from this
        // provider.
        itemModelGenerator.method_25733(ItemRegistry.DEEPSLATE_GEAR, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.AMETHYZED_COAL, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.AMETHYST_DUST, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.CRYSTALYZED_AMETHYST, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.CARBON_DUST, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.COPPER_DUST, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.IRON_DUST, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.GOLD_DUST, class_4943.field_22938);
        itemModelGenerator.method_25733(ItemRegistry.DIAMOND_DUST, class_4943.field_22938);
    }
}
