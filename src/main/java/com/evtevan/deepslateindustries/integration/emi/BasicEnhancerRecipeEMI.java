/*
 * Turns one AmethystEnhancerRecipe into an EMI recipe view in the enhancer category. The
 * constructor fills EMI's inputs and outputs lists in a fixed order, and addWidgets reads them
 * back by index to place the slots, so both methods must agree on that order. The recipe is kept
 * so its energy cost can be drawn as a text line.
 */
package com.evtevan.deepslateindustries.integration.emi;

import com.evtevan.deepslateindustries.recipes.AmethystEnhancerRecipe;
import com.evtevan.deepslateindustries.registries.ItemRegistry;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class BasicEnhancerRecipeEMI extends BasicEmiRecipe {
    /**
     * Kept so addWidgets can read the energy cost when it draws the view.
     */
    private final AmethystEnhancerRecipe recipe;

    public BasicEnhancerRecipeEMI(AmethystEnhancerRecipe recipe) {
        // The 115 by 36 area fits input slots at x 5, 25 and 45, the arrow at 65 and the output at
        // 93.
        super(DeepslateIndustriesEmiPlugin.ENHANCER_CATEGORY, recipe.getId(), 115, 36);
        this.recipe = recipe;

        // Index 0 is always AMETHYST_DUST whatever the recipe holds, and index 1 is input A.
        this.inputs.add(EmiStack.of(ItemRegistry.AMETHYST_DUST.method_7854()));
        this.inputs.add(EmiIngredient.of(recipe.getInputA()));
        // Input B is added only when it is non-null and method_8103 returns false, so inputs holds
        // two or three entries.
        if (recipe.getInputB() != null) if (!recipe.getInputB().method_8103())
            this.inputs.add(EmiIngredient.of(recipe.getInputB()));

        // method_8110 is called with null, and the shown output is whatever the recipe returns for
        // that argument.
        this.outputs.add(EmiStack.of(recipe.method_8110(null)));
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addSlot(inputs.get(0), 5,9).drawBack(true);
        widgets.addSlot(inputs.get(1), 25,9).drawBack(true);
        // When the third entry is absent, an empty slot with an "Empty Slot" tooltip is drawn, so
        // the layout keeps three input slots.
        EmiIngredient inputB = inputs.size() > 2 ? inputs.get(2) : EmiStack.EMPTY;
        if (inputB.isEmpty()) widgets.addSlot(EmiStack.EMPTY, 45,9).drawBack(true).appendTooltip(class_2561.method_43470("Empty Slot"));
        else widgets.addSlot(inputB, 45,9).drawBack(true);
        widgets.addTexture(EmiTexture.EMPTY_ARROW, 65, 10);
        widgets.addSlot(outputs.getFirst(), 93,9).recipeContext(this);

        // Drawn at the top left at y 0 with colour -1 and the shadow flag set.
        widgets.addText(class_2561.method_43470("\u26A1 "+recipe.getEnergyCost()+" FE per Tick"), 5,0,-1,true);
    }
}
