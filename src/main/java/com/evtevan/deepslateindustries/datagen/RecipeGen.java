/*
 * Generates the mod's crafting and cooking recipe data by extending FabricRecipeProvider. The
 * provider framework calls method_10419 with an exporter, and each recipe built there is handed to
 * that exporter. Three dust items each get two cooking recipes through createOreSmelting, and the
 * rest are shaped three-row recipes built with the class_2447 builder chain. Several recipes feed
 * later ones: MACHINE_BLOCK is consumed by MACHINE_FRAME_BLOCK, and the frame together with
 * DEEPSLATE_GEAR is consumed by the machine blocks. Every shaped recipe uses the same unlock
 * criterion on class_1802.field_8465.
 */
package com.evtevan.deepslateindustries.datagen;

import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2447;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

@Environment(EnvType.CLIENT)
public class RecipeGen extends FabricRecipeProvider {
    /**
     * Passes the output target and the future of registry lookups unchanged to
     * FabricRecipeProvider, which keeps both.
     */
    public RecipeGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Registers two cooking recipes that turn input i into output o. Both give 0.1 experience and
     * use category class_7800.field_40642 and the string "dust_to_ingot". method_36233 gets a time
     * of 300 and method_36234 a time of 200. Both wrap the input with List.of, which rejects null,
     * so i must not be null.
     */
    public void createOreSmelting(class_1792 i, class_1792 o, class_8790 recipeExporter) {
        method_36233(recipeExporter, List.of(i), class_7800.field_40642, o, 0.1F, 300, "dust_to_ingot");
        method_36234(recipeExporter, List.of(i), class_7800.field_40642, o, 0.1F, 200, "dust_to_ingot");
    }

    /**
     * Entry point the provider framework calls with the exporter; a recipe below is only written
     * once its builder chain ends in method_10431 with this exporter.
     */
    @Override
    public void method_10419(class_8790 recipeExporter) {
        // Each dust is paired with the vanilla item it cooks into, so supporting one more dust
        // takes one more call here.
        createOreSmelting(ItemRegistry.COPPER_DUST, class_1802.field_27022, recipeExporter);
        createOreSmelting(ItemRegistry.IRON_DUST, class_1802.field_8620, recipeExporter);
        createOreSmelting(ItemRegistry.GOLD_DUST, class_1802.field_8695, recipeExporter);

        // Each shaped recipe chain sets the category, the result and the count, maps each key
        // character to an ingredient, gives three pattern rows in which a space is an empty cell,
        // attaches the unlock criterion and then exports. Here key w is the tag
        // class_3489.field_15532 rather than a single item, so any item in that tag fits. Eight w
        // around one x yield 8 CRACKED_SAND.
        class_2447
                .method_10436(class_7800.field_40634, BlockRegistry.CRACKED_SAND, 8)
                .method_10433('w', class_3489.field_15532)
                .method_10428('x', class_1856.method_8091(class_1802.field_37537))

                .method_10439("www")
                .method_10439("wxw")
                .method_10439("www")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Eight x in a ring with the centre left empty yield 4 MACHINE_BLOCK, which works out to
        // two x per block; the frame recipe below consumes them.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.MACHINE_BLOCK, 4)
                .method_10428('x', class_1856.method_8091(class_1802.field_8620))

                .method_10439("xxx")
                .method_10439("x x")
                .method_10439("xxx")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Only the middle row holds ingredients (x, i, x), so two x and one i yield 16 pipes; the
        // top and bottom rows are all spaces.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.ITEM_PIPE_BLOCK, 16)
                .method_10428('x', class_1856.method_8091(class_1802.field_8620))
                .method_10428('i', class_1856.method_8091(class_1802.field_27022))

                .method_10439("   ")
                .method_10439("xix")
                .method_10439("   ")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Same shape as the item pipe but with g in the centre, also yielding 16.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.ENERGY_PIPE_BLOCK, 16)
                .method_10428('x', class_1856.method_8091(class_1802.field_8620))
                .method_10428('g', class_1856.method_8091(class_1802.field_8725))

                .method_10439("   ")
                .method_10439("xgx")
                .method_10439("   ")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Five MACHINE_BLOCK on the corners and centre with four s on the edges yield 4 frames; at
        // two x per MACHINE_BLOCK, one craft costs 10 x plus 4 s.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.MACHINE_FRAME_BLOCK, 4)
                .method_10428('x', class_1856.method_8091(BlockRegistry.MACHINE_BLOCK))
                .method_10428('s', class_1856.method_8091(class_1802.field_8600))

                .method_10439("xsx")
                .method_10439("sxs")
                .method_10439("xsx")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // The top row and the sides of the middle row are w, the frame sits in the centre, and the
        // bottom row is gear, x, gear, for one block.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.CLICKER_BLOCK, 1)
                .method_10428('w', class_1856.method_8091(class_1802.field_29025))
                .method_10428('x', class_1856.method_8091(class_1802.field_8537))
                .method_10428('i', class_1856.method_8091(ItemRegistry.DEEPSLATE_GEAR))
                .method_10428('m', class_1856.method_8091(BlockRegistry.MACHINE_FRAME_BLOCK))

                .method_10439("www")
                .method_10439("wmw")
                .method_10439("ixi")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // The frame sits between two gears in the middle row, and x sits at the centre of the
        // bottom row between two w.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.DEEPSLATE_FURNACE, 1)
                .method_10428('w', class_1856.method_8091(class_1802.field_29025))
                .method_10428('x', class_1856.method_8091(class_1802.field_8732))
                .method_10428('i', class_1856.method_8091(ItemRegistry.DEEPSLATE_GEAR))
                .method_10428('m', class_1856.method_8091(BlockRegistry.MACHINE_FRAME_BLOCK))

                .method_10439("www")
                .method_10439("imi")
                .method_10439("wxw")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Here r maps to DEEPSLATE_GEAR and i to class_1802.field_8620, the reverse of how other
        // machine recipes use those letters, so edits should follow the key mapping rather than
        // the letter.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.BASIC_GENERATOR, 1)
                .method_10428('w', class_1856.method_8091(class_1802.field_29025))
                .method_10428('r', class_1856.method_8091(ItemRegistry.DEEPSLATE_GEAR))
                .method_10428('i', class_1856.method_8091(class_1802.field_8620))
                .method_10428('m', class_1856.method_8091(BlockRegistry.MACHINE_FRAME_BLOCK))

                .method_10439("www")
                .method_10439("imi")
                .method_10439("rwr")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Four i in a plus shape around one s make a single gear. The machine recipes use two each
        // (clicker, furnace, generator) or three each (pulverizer, enhancer).
        class_2447
                .method_10436(class_7800.field_40635, ItemRegistry.DEEPSLATE_GEAR, 1) //Recipe for machine components
                .method_10428('s', class_1856.method_8091(class_1802.field_8600))
                .method_10428('i', class_1856.method_8091(class_1802.field_29025))

                .method_10439(" i ")
                .method_10439("isi")
                .method_10439(" i ")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Nine AMETHYZED_COAL fill the whole grid for one block; this method generates no recipe
        // that turns the block back into coal.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.AMETHYZED_COAL_BLOCK, 1)
                .method_10428('x', class_1856.method_8091(ItemRegistry.AMETHYZED_COAL))

                .method_10439("xxx")
                .method_10439("xxx")
                .method_10439("xxx")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // One d alone at the top centre, a frame flanked by two a, and three s across the bottom
        // row make one charger.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.AMETHYST_CHARGER, 1)
                .method_10428('s', class_1856.method_8091(class_1802.field_29025))
                .method_10428('a', class_1856.method_8091(class_1802.field_27063))
                .method_10428('d', class_1856.method_8091(class_1802.field_8477))
                .method_10428('m', class_1856.method_8091(BlockRegistry.MACHINE_FRAME_BLOCK))

                .method_10439(" d ")
                .method_10439("ama")
                .method_10439("sss")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Three g, two i, three s and one frame make one pulverizer.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.PULVERIZER, 1)
                .method_10428('s', class_1856.method_8091(class_1802.field_29025))
                .method_10428('i', class_1856.method_8091(class_1802.field_8620))
                .method_10428('g', class_1856.method_8091(ItemRegistry.DEEPSLATE_GEAR))
                .method_10428('m', class_1856.method_8091(BlockRegistry.MACHINE_FRAME_BLOCK))

                .method_10439("igi")
                .method_10439("gmg")
                .method_10439("sss")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Four c on the corners, three g, one s and one frame make one enhancer.
        class_2447
                .method_10436(class_7800.field_40635, BlockRegistry.AMETHYST_ENHANCER, 1)
                .method_10428('s', class_1856.method_8091(class_1802.field_29025))
                .method_10428('c', class_1856.method_8091(ItemRegistry.CRYSTALYZED_AMETHYST))
                .method_10428('g', class_1856.method_8091(ItemRegistry.DEEPSLATE_GEAR))
                .method_10428('m', class_1856.method_8091(BlockRegistry.MACHINE_FRAME_BLOCK))

                .method_10439("cgc")
                .method_10439("gmg")
                .method_10439("csc")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);

        // Four s make the wrench: two in the top corners and two down the centre column, with the
        // other cells empty.
        class_2447
                .method_10436(class_7800.field_40635, ItemRegistry.DEEPSLATE_WRENCH, 1)
                .method_10428('s', class_1856.method_8091(class_1802.field_29025))

                .method_10439("s s")
                .method_10439(" s ")
                .method_10439(" s ")

                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(recipeExporter);
    }
}
