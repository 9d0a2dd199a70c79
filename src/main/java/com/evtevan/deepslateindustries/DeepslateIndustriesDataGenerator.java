/*
 * Data generation entry point: it creates one pack and adds the five providers LangGen, ModelGen,
 * BlockTagGen, RecipeGen and LootTableGen to it, each passed as a constructor reference so the
 * generator builds them itself.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.datagen.BlockTagGen;
import com.evtevan.deepslateindustries.datagen.LangGen;
import com.evtevan.deepslateindustries.datagen.LootTableGen;
import com.evtevan.deepslateindustries.datagen.ModelGen;
import com.evtevan.deepslateindustries.datagen.RecipeGen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class DeepslateIndustriesDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Every provider below is added to this single pack.
        FabricDataGenerator.Pack dataGeneratorPack = fabricDataGenerator.createPack();

        dataGeneratorPack.addProvider(LangGen::new);
        dataGeneratorPack.addProvider(ModelGen::new);
        dataGeneratorPack.addProvider(BlockTagGen::new);
        dataGeneratorPack.addProvider(RecipeGen::new);
        dataGeneratorPack.addProvider(LootTableGen::new);
    }
}
