/*
 * Declares the mod's blocks, registers them in the game's block registry on demand, and records
 * which ones should get a block item. Each block is constructed during class initialization,
 * mostly by copying a vanilla block's settings, but none is registered until register() runs.
 * register() passes each block through the single-block register helper, which files every
 * non-hidden block into BLOCK_LIST. ItemRegistry later reads that map to create block items and
 * fill the creative tab, so register() must run before ItemRegistry.register().
 */
package com.evtevan.deepslateindustries.registries;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.blocks.AmethystCrystal;
import com.evtevan.deepslateindustries.blocks.AmethystEnhancer;
import com.evtevan.deepslateindustries.blocks.AmeythstCharger;
import com.evtevan.deepslateindustries.blocks.ClickerBlock;
import com.evtevan.deepslateindustries.blocks.CrackedSand;
import com.evtevan.deepslateindustries.blocks.DeepslateFurnaceBlock;
import com.evtevan.deepslateindustries.blocks.PulverizerBlock;
import com.evtevan.deepslateindustries.blocks.amethyst.BuddingAmethyzedBlock;
import com.evtevan.deepslateindustries.blocks.amethyst.CrystalyzedAmethystCluster;
import com.evtevan.deepslateindustries.blocks.power.BasicGeneratorBlock;
import com.evtevan.deepslateindustries.pipes.EnergyPipeBlock;
import com.evtevan.deepslateindustries.pipes.FluidPipeBlock;
import com.evtevan.deepslateindustries.pipes.ItemPipeBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class BlockRegistry {
    // Non-hidden blocks; these get a block item and show up in the item group
    public static final Map<String, class_2248> BLOCK_LIST = new HashMap<>();

    /**
     * Most blocks copy all settings of a vanilla block, so hardness, sound and similar behaviour
     * come from that source block.
     */
    public static final class_2248 DEEPSLATE_FURNACE = new DeepslateFurnaceBlock(class_4970.class_2251.method_9630(class_2246.field_10181));
    public static final class_2248 CRACKED_SAND = new CrackedSand(class_4970.class_2251.method_9630(class_2246.field_10102));
    public static final class_2248 AMETHYST_CHARGER = new AmeythstCharger(class_4970.class_2251.method_9630(class_2246.field_10085));
    public static final class_2248 AMETHYST_CRYSTAL = new AmethystCrystal(class_4970.class_2251.method_9630(class_2246.field_27159));
    /**
     * The three pipes share one settings chain: a copied base followed by two strength overrides.
     */
    public static final class_2248 ITEM_PIPE_BLOCK = new ItemPipeBlock(class_4970.class_2251.method_9630(class_2246.field_10566).method_36557(0.25f).method_9632(0.5f));
    public static final class_2248 FLUID_PIPE_BLOCK = new FluidPipeBlock(class_4970.class_2251.method_9630(class_2246.field_10566).method_36557(0.25f).method_9632(0.5f));
    public static final class_2248 ENERGY_PIPE_BLOCK = new EnergyPipeBlock(class_4970.class_2251.method_9630(class_2246.field_10566).method_36557(0.25f).method_9632(0.5f));
    public static final class_2248 BASIC_GENERATOR = new BasicGeneratorBlock(class_4970.class_2251.method_9630(class_2246.field_10445));
    public static final class_2248 CLICKER_BLOCK = new ClickerBlock(class_4970.class_2251.method_9630(class_2246.field_10445));
    public static final class_2248 AMETHYST_ENHANCER = new AmethystEnhancer(class_4970.class_2251.method_9630(class_2246.field_28888));
    public static final class_2248 PULVERIZER = new PulverizerBlock(class_4970.class_2251.method_9630(class_2246.field_10085));
    /**
     * Plain blocks with no subclass, so they have no behaviour beyond their copied settings.
     */
    public static final class_2248 MACHINE_BLOCK = new class_2248(class_4970.class_2251.method_9630(class_2246.field_10085));
    public static final class_2248 MACHINE_FRAME_BLOCK = new class_2248(class_4970.class_2251.method_9630(class_2246.field_10445));
    public static final class_2248 AMETHYZED_COAL_BLOCK = new class_2248(class_4970.class_2251.method_9630(class_2246.field_10381).method_9626(class_2498.field_27197));
    public static final class_2248 BUDDING_AMETHYZED_BLOCK = new BuddingAmethyzedBlock(class_4970.class_2251.method_9630(class_2246.field_27159));
    public static final class_2248 CRYSTALYZED_AMETHYST_BLOCK = new class_2248(class_4970.class_2251.method_9630(class_2246.field_27159));
    /**
     * Built from fresh settings rather than a copy; the constant lambda gives every state of the
     * cluster a light level of 5.
     */
    public static final class_2248 CRYSTALYZED_AMETHYST_LARGE_CLUSTER = new CrystalyzedAmethystCluster(7.0F, 3.0F, class_4970.class_2251.method_9637().method_31710(class_3620.field_16014).method_51369().method_22488().method_9626(class_2498.field_27198).method_9632(1.5F).method_9631(state -> 5).method_50012(class_3619.field_15971));
    /**
     * The buds copy the large cluster's settings and change only sound and light (4 here, 2 for
     * the medium bud, 1 for the small). They must stay declared after the cluster, because a
     * static final read before its initializer runs is still null.
     */
    public static final class_2248 CRYSTALYZED_AMETHYST_LARGE_BUD = new CrystalyzedAmethystCluster(5.0F, 3.0F, class_4970.class_2251.method_55226(CRYSTALYZED_AMETHYST_LARGE_CLUSTER).method_9626(class_2498.field_27200).method_9631(state -> 4));
    public static final class_2248 CRYSTALYZED_AMETHYST_SMALL_BUD = new CrystalyzedAmethystCluster(3.0F, 4.0F, class_4970.class_2251.method_55226(CRYSTALYZED_AMETHYST_LARGE_CLUSTER).method_9626(class_2498.field_27199).method_9631(state -> 1));
    public static final class_2248 CRYSTALYZED_AMETHYST_MEDIUM_BUD = new CrystalyzedAmethystCluster(4.0F, 3.0F, class_4970.class_2251.method_55226(CRYSTALYZED_AMETHYST_LARGE_CLUSTER).method_9626(class_2498.field_27201).method_9631(state -> 2));
    /**
     * This order only sets registry order. Ids come from the strings, not the field names; for
     * example, MACHINE_FRAME_BLOCK is registered as machine_block_frame. Only AMETHYST_CRYSTAL is
     * marked hidden, so it alone gets no block item and no tab entry.
     */
    public static void register() {
        register(ITEM_PIPE_BLOCK, "item_pipe_block", false);
        register(FLUID_PIPE_BLOCK, "fluid_pipe_block", false);
        register(ENERGY_PIPE_BLOCK, "energy_pipe_block", false);
        register(DEEPSLATE_FURNACE, "deepslate_furnace", false);
        register(CRACKED_SAND, "cracked_sand", false);
        register(PULVERIZER, "pulverizer", false);
        register(AMETHYST_CHARGER, "amethyst_charger", false);
        register(AMETHYST_CRYSTAL, "amethyst_crystal", true);
        register(BASIC_GENERATOR, "basic_generator", false);
        register(MACHINE_FRAME_BLOCK, "machine_block_frame", false);
        register(MACHINE_BLOCK, "machine_block", false);
        register(CLICKER_BLOCK, "clicker_block", false);
        register(AMETHYST_ENHANCER, "amethyst_enhancer", false);
        register(AMETHYZED_COAL_BLOCK, "amethyzed_coal_block", false);
        register(BUDDING_AMETHYZED_BLOCK, "budding_crystalyzed_amethyst", false);
        register(CRYSTALYZED_AMETHYST_BLOCK, "crystalyzed_amethyst_block", false);
        register(CRYSTALYZED_AMETHYST_LARGE_BUD, "crystalyzed_amethyst_large_bud", false);
        register(CRYSTALYZED_AMETHYST_MEDIUM_BUD, "crystalyzed_amethyst_medium_bud", false);
        register(CRYSTALYZED_AMETHYST_SMALL_BUD, "crystalyzed_amethyst_small_bud", false);
        register(CRYSTALYZED_AMETHYST_LARGE_CLUSTER, "crystalyzed_amethyst_large_cluster", false);
    }

    /**
     * Registers under MOD_ID:name and returns the registered block; the map stores that returned
     * instance under the same name that ItemRegistry reuses as the block item's id.
     */
    public static class_2248 register(class_2248 block, String name, boolean isHidden) {
        class_2960 id = class_2960.method_60655(DeepslateIndustries.MOD_ID, name);
        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175, id, block);
        if (!isHidden) BLOCK_LIST.put(name, registeredBlock);
        return registeredBlock;
    }
}
