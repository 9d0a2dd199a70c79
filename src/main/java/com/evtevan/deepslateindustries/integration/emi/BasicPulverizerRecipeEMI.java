/*
 * Turns one PulverizerRecipe into an EMI view in the pulverizer category: one input slot, an
 * arrow, and a row with one output slot per result. Any result whose chance is below 1 is shown
 * with that chance and a percentage line in its tooltip.
 */
package com.evtevan.deepslateindustries.integration.emi;

import com.evtevan.deepslateindustries.recipes.PulverizerRecipe;
import com.evtevan.deepslateindustries.recipes.PulverizerResult;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_5684;

@Environment(EnvType.CLIENT)
public class BasicPulverizerRecipeEMI extends BasicEmiRecipe {
    PulverizerRecipe recipe;

    public BasicPulverizerRecipeEMI(PulverizerRecipe recipe) {
        super(DeepslateIndustriesEmiPlugin.PULVERIZER_CATEGORY, recipe.getId(), 96, 32);
        this.recipe = recipe;

        // Only the first entry of method_8117() is shown, and get(0) throws if that list is empty.
        inputs.add(EmiIngredient.of(recipe.method_8117().get(0)));
        for (PulverizerResult result : recipe.results()) {
            EmiStack output = EmiStack.of(result.stack());
            // Results with a chance of 1.0 or more appear as plain stacks. For a chance of 0.25,
            // 0.25 × 100 gives 25, Math.round keeps 25, and the tooltip reads "25% chance".
            if (result.chance() < 1.0f) {
                int percent = Math.round(result.chance() * 100f);
                output.setChance(result.chance());
                output.setRemainder(EmiStack.EMPTY);
                output.getTooltip().add(class_5684.method_32662(class_2561.method_43470(percent + "% chance").method_30937()));
            }
            outputs.add(output);
        }
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addSlot(inputs.getFirst(), 5, 7);
        widgets.addTexture(EmiTexture.EMPTY_ARROW, 28, 8);

        // Outputs start at x 56 and step 18 to the right, so the second is at 74 and the third at
        // 92.
        int x = 56;
        for (EmiStack stack : outputs) {
            widgets.addSlot(stack, x, 7).recipeContext(this);
            x += 18;
        }
    }
}
