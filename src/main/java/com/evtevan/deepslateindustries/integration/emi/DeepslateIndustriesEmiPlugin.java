/*
 * Registers the mod's machine recipes with EMI on the client. Two categories, pulverizer and
 * amethyst enhancer, are built once as static fields, each with a fixed display name and an icon
 * cut from the 16 by 16 top-left region of TEXTURE. register adds each category and its
 * workstation stack, then reads every recipe of the matching type from the recipe manager and
 * wraps it in BasicPulverizerRecipeEMI or BasicEnhancerRecipeEMI. The constructors of those
 * wrappers refer back to these category fields.
 */
package com.evtevan.deepslateindustries.integration.emi;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.recipes.AmethystEnhancerRecipe;
import com.evtevan.deepslateindustries.recipes.PulverizerRecipe;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.RecipeRegistry;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiStack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1863;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8786;

@Environment(EnvType.CLIENT)
public class DeepslateIndustriesEmiPlugin implements EmiPlugin {
    /**
     * One texture supplies the icon region for both categories.
     */
    public static final class_2960 TEXTURE = class_2960.method_60655(DeepslateIndustries.MOD_ID, "textures/gui/basic_pulverizer.png");
    /**
     * Item forms of the two machine blocks, registered below as the workstations of their
     * categories.
     */
    public static final EmiStack PULVERIZER_STACK = EmiStack.of(BlockRegistry.PULVERIZER.method_8389());
    public static final EmiStack ENHANCER_STACK = EmiStack.of(BlockRegistry.AMETHYST_ENHANCER.method_8389());
    /**
     * The anonymous subclass overrides only getName, so the category title is the fixed string
     * below.
     */
    public static final EmiRecipeCategory PULVERIZER_CATEGORY = new EmiRecipeCategory(class_2960.method_60655(DeepslateIndustries.MOD_ID, "pulverizer_recipe"), PULVERIZER_STACK, new EmiTexture(TEXTURE, 0, 0, 16, 16)) {
        @Override
        public class_2561 getName() {
            return class_2561.method_30163("Pulverizer Recipes");
        }
    };

    /**
     * Built the same way as the pulverizer category, with its own id and title; the icon arguments
     * are the same PULVERIZER_STACK and texture region.
     */
    public static final EmiRecipeCategory ENHANCER_CATEGORY = new EmiRecipeCategory(class_2960.method_60655(DeepslateIndustries.MOD_ID, "amethyst_enhancer_recipe"), PULVERIZER_STACK, new EmiTexture(TEXTURE, 0, 0, 16, 16)) {
        @Override
        public class_2561 getName() {
            return class_2561.method_30163("Amethyst Enhancer Recipes");
        }
    };

    @Override
    public void register(EmiRegistry registry) {
        registry.addCategory(PULVERIZER_CATEGORY);
        registry.addWorkstation(PULVERIZER_CATEGORY, PULVERIZER_STACK);

        // One recipe manager serves both loops.
        class_1863 manager = registry.getRecipeManager();

        // method_30027 yields an entry for each recipe of the pulverizer type, and each entry's
        // comp_1933 is the recipe passed to the view.
        for(class_8786<PulverizerRecipe> recipe: manager.method_30027(RecipeRegistry.PULVERIZER_RECIPE_TYPE))
            registry.addRecipe(new BasicPulverizerRecipeEMI(recipe.comp_1933()));


        registry.addCategory(ENHANCER_CATEGORY);
        registry.addWorkstation(ENHANCER_CATEGORY, ENHANCER_STACK);

        // Same pattern for the enhancer type, producing one BasicEnhancerRecipeEMI per recipe.
        for (class_8786<AmethystEnhancerRecipe> recipe: manager.method_30027(RecipeRegistry.AMETHYST_ENHANCER_RECIPE_TYPE))
            registry.addRecipe(new BasicEnhancerRecipeEMI(recipe.comp_1933()));
    }
}
