/*
 * Writes block tag data during data generation. It creates a new mod tag holding two vanilla
 * blocks and appends mod block ids to two vanilla tags. Vanilla entries go in as block objects and
 * mod entries as ids.
 */
package com.evtevan.deepslateindustries.datagen;

import com.evtevan.deepslateindustries.DeepslateIndustries;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

@Environment(EnvType.CLIENT)
public class BlockTagGen extends FabricTagProvider.BlockTagProvider {
    /**
     * Key for the mod's own block tag, named from MOD_ID and "growable_items"; it is public so
     * other classes can test blocks against the same key.
     */
    public static final class_6862<class_2248> GROWABLE_ITEMS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(DeepslateIndustries.MOD_ID, "growable_items"));
    public BlockTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Vanilla blocks are added as objects, so their ids come from the registry rather than
        // from typed strings.
        this.getOrCreateTagBuilder(GROWABLE_ITEMS)
                .add(class_2246.field_10424)
                .add(class_2246.field_10029);

        // Mod blocks go in by an id built from MOD_ID and a path. Nothing here checks these paths
        // against BlockRegistry, so each must equal the intended block's registered id.
        this.method_27169(class_3481.field_33715)
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "amethyzed_coal_block"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "clicker_block"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "machine_block"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "machine_block_frame"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "amethyst_charger"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "pulverizer"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "deepslate_furnace"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "basic_generator"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "crystalyzed_amethyst_block"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "budding_crystalyzed_amethyst"))
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "crystalyzed_amethyst_large_cluster"));

        // The second vanilla tag receives only the cracked sand id.
        this.method_27169(class_3481.field_15466)
                .method_26784(class_2960.method_60655(DeepslateIndustries.MOD_ID, "cracked_sand"));
    }
}
