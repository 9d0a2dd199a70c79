/*
 * Registers the mod's standalone items, a block item for each listed block, and a creative tab
 * that shows them. The item fields register themselves during class initialization through
 * registerItem, which also collects them into ITEM_LIST. register() then creates block items from
 * BlockRegistry.BLOCK_LIST, registers the tab, and hooks an entries event that adds listed blocks
 * first and the collected items after. BLOCK_LIST must already be filled, or no block items and no
 * block entries appear.
 */
package com.evtevan.deepslateindustries.registries;

import com.evtevan.deepslateindustries.DeepslateIndustries;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class ItemRegistry {
    /**
     * Declared before the item fields because their initializers append to it; placed after them,
     * it would still be null and the first registerItem call would throw.
     */
    public static List<class_1792> ITEM_LIST = new ArrayList<>();
    public static final class_5321<class_1761> MODDED_ITEM_GROUP = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655(DeepslateIndustries.MOD_ID, "deepslate_industries_group"));
    /**
     * The icon is supplied lazily, so the furnace's item is looked up only when the tab needs its
     * icon, after block items exist.
     */
    public static final class_1761 ITEM_GROUP_MAIN = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(BlockRegistry.DEEPSLATE_FURNACE.method_8389()))
            .method_47321(class_2561.method_43471("itemGroup.deepslate_industries_tab")).method_47324();
    public static final class_1792 DEEPSLATE_GEAR = registerItem("deepslate_gear", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AMETHYZED_COAL = registerItem("amethyzed_coal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AMETHYST_DUST = registerItem("amethyst_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DEEPSLATE_WRENCH = registerItem("deepslate_wrench", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CRYSTALYZED_AMETHYST = registerItem("crystalyzed_amethyst", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COPPER_DUST = registerItem("copper_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IRON_DUST = registerItem("iron_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CARBON_DUST = registerItem("carbon_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GOLD_DUST = registerItem("gold_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DIAMOND_DUST = registerItem("diamond_dust", new class_1792(new class_1792.class_1793()));

    public static void register() {
        // Each entry's key is reused as the item id, so a block item shares its block's id.
        BlockRegistry.BLOCK_LIST.forEach(ItemRegistry::registerBlockItem);
        class_2378.method_39197(class_7923.field_44687, MODDED_ITEM_GROUP, ITEM_GROUP_MAIN);
        ItemGroupEvents.modifyEntriesEvent(MODDED_ITEM_GROUP).register(itemGroup -> {
            // Runs when the tab's entries are built, not now. Block order follows the HashMap,
            // while item order follows field declaration order, since ITEM_LIST is appended in
            // that order.
            BlockRegistry.BLOCK_LIST.forEach((blockName, block) -> itemGroup.method_45421(block.method_8389()));
            for (class_1792 item : ITEM_LIST) {
                itemGroup.method_45421(item);
            }
        });
    }

    private static class_1792 registerItem(String name, class_1792 item) {
        class_1792 registeredItem = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(DeepslateIndustries.MOD_ID, name), item);
        ITEM_LIST.add(registeredItem);

        return registeredItem;
    }

    /**
     * Wraps the block in a block item with default settings and registers it; callers here do not
     * keep the returned item.
     */
    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(DeepslateIndustries.MOD_ID, name), new class_1747(block, new class_1792.class_1793()));
    }
}
