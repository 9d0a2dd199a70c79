/*
 * Defines what each mod block drops when broken, written out during data generation. Blocks not
 * listed get no table from this provider.
 */
package com.evtevan.deepslateindustries.datagen;

import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_141;
import net.minecraft.class_5662;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class LootTableGen extends FabricBlockLootTableProvider {
    public LootTableGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        // Each block in this run drops one of itself.
        this.method_46025(BlockRegistry.CLICKER_BLOCK);
        this.method_46025(BlockRegistry.BASIC_GENERATOR);
        this.method_46025(BlockRegistry.AMETHYST_CHARGER);
        this.method_46025(BlockRegistry.CRACKED_SAND);
        this.method_46025(BlockRegistry.ITEM_PIPE_BLOCK);
        this.method_46025(BlockRegistry.FLUID_PIPE_BLOCK);
        this.method_46025(BlockRegistry.ENERGY_PIPE_BLOCK);
        this.method_46025(BlockRegistry.DEEPSLATE_FURNACE);
        this.method_46025(BlockRegistry.MACHINE_BLOCK);
        this.method_46025(BlockRegistry.PULVERIZER);
        this.method_46025(BlockRegistry.AMETHYST_ENHANCER);
        this.method_46025(BlockRegistry.MACHINE_FRAME_BLOCK);
        this.method_46025(BlockRegistry.AMETHYZED_COAL_BLOCK);
        this.method_46025(BlockRegistry.CRYSTALYZED_AMETHYST_BLOCK);
        // The large cluster drops crystalized amethyst items instead of itself, with a count
        // picked uniformly from 1 to 3 inclusive on each break.
        this.method_45988(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER,
                this.method_45976(ItemRegistry.CRYSTALYZED_AMETHYST)
                        .method_335(class_141.method_621(
                                class_5662.method_32462(1.0f, 3.0f))
                        )
        );

        // Breaking the budding block yields the plain crystalized amethyst block, so this table
        // never gives back the budding block itself.
        this.method_46006(BlockRegistry.BUDDING_AMETHYZED_BLOCK, BlockRegistry.CRYSTALYZED_AMETHYST_BLOCK);

        // Each bud size gets its table from a parent helper given the bud itself; the three lines
        // differ only in the block.
        this.method_45988(BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD, this.method_46003(BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD));
        this.method_45988(BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD, this.method_46003(BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD));
        this.method_45988(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD, this.method_46003(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD));
    }

}
