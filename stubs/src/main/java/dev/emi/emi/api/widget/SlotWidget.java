// Stand-in for EMI: SlotWidget.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

public class SlotWidget extends Widget {
    public final EmiIngredient stack;
    public final int x;
    public final int y;
    public final List<class_2561> tooltip = new ArrayList<>();
    public boolean drawBack = true;
    public EmiRecipe recipe;

    public SlotWidget(EmiIngredient stack, int x, int y) {
        this.stack = stack;
        this.x = x;
        this.y = y;
    }

    public SlotWidget drawBack(boolean drawBack) {
        this.drawBack = drawBack;
        return this;
    }

    public SlotWidget appendTooltip(class_2561 text) {
        tooltip.add(text);
        return this;
    }

    public SlotWidget recipeContext(EmiRecipe recipe) {
        this.recipe = recipe;
        return this;
    }
}
