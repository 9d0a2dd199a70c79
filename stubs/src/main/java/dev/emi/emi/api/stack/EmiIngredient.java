// Stand-in for EMI: EmiIngredient.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;
import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1856;

public interface EmiIngredient extends EmiRenderable {
    List<EmiStack> getEmiStacks();

    boolean isEmpty();

    static EmiIngredient of(class_1856 ingredient) {
        if (ingredient == null || ingredient.method_8103()) return EmiStack.EMPTY;
        List<EmiStack> stacks = Arrays.stream(ingredient.method_8105()).map(EmiStack::of).toList();
        return stacks.size() == 1 ? stacks.get(0) : new ListEmiIngredient(stacks);
    }
}
