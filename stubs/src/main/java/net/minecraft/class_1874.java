// Stand-in for Minecraft 1.21.1 (intermediary names): AbstractCookingRecipe.
package net.minecraft;

// The game's constructor also takes a CookingRecipeCategory; the stand-in has no category.
public abstract class class_1874 implements class_1860<class_9696> {
    protected final class_3956<?> field_17544;
    protected final String field_9062;
    protected final class_1856 field_9061;
    protected final class_1799 field_9059;
    protected final float field_9057;
    protected final int field_9058;

    public class_1874(class_3956<?> type, String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        this.field_17544 = type;
        this.field_9062 = group;
        this.field_9061 = ingredient;
        this.field_9059 = result;
        this.field_9057 = experience;
        this.field_9058 = cookingTime;
    }

    /**
     * getIngredients is not overridden, so it gives the interface's empty list, while the game's
     * cooking recipe lists its one ingredient.
     */
    public boolean method_8115(class_9696 input, class_1937 world) {
        return field_9061.method_8093(input.method_59984(0));
    }

    public class_1799 method_8116(class_9696 input, class_7225.class_7874 lookup) {
        return field_9059.method_7972();
    }

    public boolean method_8113(int width, int height) {
        return true;
    }

    public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
        return field_9059.method_7972();
    }

    public int method_8167() {
        return field_9058;
    }

    public class_3956<?> method_17716() {
        return field_17544;
    }
}
