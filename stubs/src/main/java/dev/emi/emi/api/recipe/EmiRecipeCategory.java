// Stand-in for EMI: EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class EmiRecipeCategory {
    public final class_2960 id;
    public final EmiRenderable icon;
    public final EmiRenderable simplified;

    public EmiRecipeCategory(class_2960 id, EmiRenderable icon, EmiRenderable simplified) {
        this.id = id;
        this.icon = icon;
        this.simplified = simplified;
    }

    public class_2960 getId() {
        return id;
    }

    public class_2561 getName() {
        return class_2561.method_43471("emi.category." + id.method_12836() + "." + id.method_12832().replace('/', '.'));
    }
}
