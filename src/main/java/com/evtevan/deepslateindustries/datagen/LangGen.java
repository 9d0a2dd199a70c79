/*
 * Supplies the English display strings for the creative tab, the mod's blocks and items, and two
 * container titles during data generation. Blocks and items are passed as objects, so their keys
 * follow from their registered ids. The tab and container titles are given as key strings, which
 * must match what the rest of the mod looks up.
 */
package com.evtevan.deepslateindustries.datagen;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_2960;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class LangGen extends FabricLanguageProvider {
    public LangGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, FabricLanguageProvider.TranslationBuilder translationBuilder) {
        // This key is a literal string, so it must equal the key the item group is registered
        // with. Each key may be added only once, because the builder rejects a repeated key.
        translationBuilder.add("itemGroup.deepslate_industries_tab", "Deepslate Industries");

        // Shown text need not match the block's id.
        translationBuilder.add(BlockRegistry.DEEPSLATE_FURNACE, "Deepslate Furnace");
        translationBuilder.add(BlockRegistry.CRACKED_SAND, "Cracked Sand");
        translationBuilder.add(BlockRegistry.PULVERIZER, "Pulverizer");
        translationBuilder.add(BlockRegistry.AMETHYST_CHARGER, "Amethyst Infuser");
        translationBuilder.add(BlockRegistry.ITEM_PIPE_BLOCK, "Item Pipe");
        translationBuilder.add(BlockRegistry.FLUID_PIPE_BLOCK, "Fluid Pipe");
        translationBuilder.add(BlockRegistry.ENERGY_PIPE_BLOCK, "Energy Pipe");
        translationBuilder.add(BlockRegistry.BASIC_GENERATOR, "Basic Generator");
        translationBuilder.add(BlockRegistry.CLICKER_BLOCK, "Auto Clicker");
        translationBuilder.add(BlockRegistry.AMETHYST_ENHANCER, "Amethyst Enhancer");
        translationBuilder.add(BlockRegistry.MACHINE_BLOCK, "Machine Block");
        translationBuilder.add(BlockRegistry.MACHINE_FRAME_BLOCK, "Machine Frame");
        translationBuilder.add(BlockRegistry.AMETHYZED_COAL_BLOCK, "Amethyzed Coal Block");
        // The display text spells Crystalized, while the registry fields spell CRYSTALYZED; only
        // the shown text uses the first form.
        translationBuilder.add(BlockRegistry.BUDDING_AMETHYZED_BLOCK, "Budding Crystalized Amethyst Block");
        translationBuilder.add(BlockRegistry.CRYSTALYZED_AMETHYST_BLOCK, "Crystalized Amethyst Block");
        translationBuilder.add(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD, "Crystalized Amethyst Large Bud");
        translationBuilder.add(BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD, "Crystalized Amethyst Medium Bud");
        translationBuilder.add(BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD, "Crystalized Amethyst Small Bud");
        translationBuilder.add(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER, "Crystalized Amethyst Cluster");

        // The identifier's dotted translation form joins namespace and path, so the key reads as
        // MOD_ID, a dot, then container.basic_generator. The generator's screen title must use
        // exactly that key.
        translationBuilder.add(class_2960.method_60655(DeepslateIndustries.MOD_ID, "container.basic_generator").method_42094(), "Basic Generator");
        // Same pattern for the furnace's container title.
        translationBuilder.add(class_2960.method_60655(DeepslateIndustries.MOD_ID, "container.deepslate_furnace").method_42094(), "Deepslate Furnace");

        // Item names follow; any registered item missing here shows its raw key in game.
        translationBuilder.add(ItemRegistry.DEEPSLATE_GEAR, "Deepslate Gear");
        translationBuilder.add(ItemRegistry.AMETHYST_DUST, "Amethyst Dust");
        translationBuilder.add(ItemRegistry.DEEPSLATE_WRENCH, "Deepslate Wrench");
        translationBuilder.add(ItemRegistry.CRYSTALYZED_AMETHYST, "Crystalized Amethyst");
        translationBuilder.add(ItemRegistry.AMETHYZED_COAL, "Amethyzed Coal");

        // Dusts
        translationBuilder.add(ItemRegistry.COPPER_DUST, "Copper Dust");
        translationBuilder.add(ItemRegistry.CARBON_DUST, "Carbon Dust");
        translationBuilder.add(ItemRegistry.IRON_DUST, "Iron Dust");
        translationBuilder.add(ItemRegistry.GOLD_DUST, "Gold Dust");
        translationBuilder.add(ItemRegistry.DIAMOND_DUST, "Diamond Dust");
    }
}
