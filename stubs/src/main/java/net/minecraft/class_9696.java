// Stand-in for Minecraft 1.21.1 (intermediary names): SingleStackRecipeInput.
package net.minecraft;

public class class_9696 implements class_9695 {
    private final class_1799 item;

    public class_9696(class_1799 item) {
        this.item = item;
    }

    public class_1799 method_59984(int slot) {
        if (slot != 0)
            throw new IllegalArgumentException("No item for index " + slot);
        return item;
    }

    public int method_59983() {
        return 1;
    }
}
