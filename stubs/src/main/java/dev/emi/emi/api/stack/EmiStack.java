// Stand-in for EMI: EmiStack (an item stack; EMI's ItemEmiStack folded in).
package dev.emi.emi.api.stack;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_5684;

public class EmiStack implements EmiIngredient {
    public static final EmiStack EMPTY = new EmiStack(class_1799.field_8037);

    private final class_1799 stack;
    private final List<class_5684> tooltip = new ArrayList<>();
    private float chance = 1;
    private EmiStack remainder;

    private EmiStack(class_1799 stack) {
        this.stack = stack;
    }

    public static EmiStack of(class_1799 stack) {
        return stack.method_7960() ? EMPTY : new EmiStack(stack.method_7972());
    }

    public static EmiStack of(class_1935 item) {
        return of(new class_1799(item));
    }

    public class_1799 getItemStack() {
        return stack;
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        return List.of(this);
    }

    @Override
    public boolean isEmpty() {
        return stack.method_7960();
    }

    public float getChance() {
        return chance;
    }

    public EmiStack setChance(float chance) {
        this.chance = chance;
        return this;
    }

    public EmiStack getRemainder() {
        return remainder == null ? EMPTY : remainder;
    }

    public EmiStack setRemainder(EmiStack stack) {
        this.remainder = stack;
        return this;
    }

    // Kept per stack, so tooltip lines added by the caller stay with it.
    public List<class_5684> getTooltip() {
        return tooltip;
    }
}
