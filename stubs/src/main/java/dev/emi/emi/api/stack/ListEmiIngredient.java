// Stand-in for EMI: ListEmiIngredient.
package dev.emi.emi.api.stack;

import java.util.List;

public class ListEmiIngredient implements EmiIngredient {
    private final List<? extends EmiIngredient> ingredients;

    public ListEmiIngredient(List<? extends EmiIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        return ingredients.stream().flatMap(i -> i.getEmiStacks().stream()).toList();
    }

    @Override
    public boolean isEmpty() {
        return ingredients.stream().allMatch(EmiIngredient::isEmpty);
    }
}
