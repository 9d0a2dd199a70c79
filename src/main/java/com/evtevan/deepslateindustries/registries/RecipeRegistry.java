/*
 * Registers the serializers and recipe types for pulverizer and amethyst enhancer recipes, and
 * offers a helper that builds standard ore-dust outputs. All four registrations are static
 * initializers, so they run once, the first time the class is initialized.
 */
package com.evtevan.deepslateindustries.registries;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.recipes.AmethystEnhancerRecipe;
import com.evtevan.deepslateindustries.recipes.PulverizerOutput;
import com.evtevan.deepslateindustries.recipes.PulverizerRecipe;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public class RecipeRegistry {
    /**
     * A serializer and a type share each id path, but they live in separate registries, so the ids
     * do not collide.
     */
    public static final class_1865<PulverizerRecipe> PULVERIZER_RECIPE_RECIPE_SERIALIZER = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655(DeepslateIndustries.MOD_ID, "pulverizer_recipe"), new PulverizerRecipe.Serializer());
    /**
     * The anonymous type only overrides toString, giving it a readable name.
     */
    public static final class_3956<PulverizerRecipe> PULVERIZER_RECIPE_TYPE = class_2378.method_10230(class_7923.field_41188, class_2960.method_60655(DeepslateIndustries.MOD_ID, "pulverizer_recipe"), new class_3956<PulverizerRecipe>() {
        public String toString() {
            return "pulverizer_recipe";
        }
    });

    public static final class_1865<AmethystEnhancerRecipe> AMETHYST_ENHANCER_RECIPE_SERIALIZER = class_2378.method_10230(class_7923.field_41189, class_2960.method_60655(DeepslateIndustries.MOD_ID, "amethyst_enhancer_recipe"), new AmethystEnhancerRecipe.Serializer());
    public static final class_3956<AmethystEnhancerRecipe> AMETHYST_ENHANCER_RECIPE_TYPE = class_2378.method_10230(class_7923.field_41188, class_2960.method_60655(DeepslateIndustries.MOD_ID, "amethyst_enhancer_recipe"), new class_3956<AmethystEnhancerRecipe>() {
        public String toString() {
            return "amethyst_enhancer_recipe";
        }
    });

    /**
     * Returns an immutable two-entry list with one dust each, since the single-argument stack
     * constructor also gives a count of one; the floats are 1.0f and .2f. For IRON_DUST this
     * yields [1 iron dust, 1.0f] and [1 iron dust, 0.2f].
     */
    public static List<PulverizerOutput> addOreDustOutput(class_1792 itemDust) {
        return List.of(
                new PulverizerOutput(new class_1799(itemDust, 1), 1.0f),
                new PulverizerOutput(new class_1799(itemDust), .2f)
        );
    }

    /**
     * Empty, but calling it forces class initialization and so runs the registrations above.
     */
    public static void init() {
    }
}
