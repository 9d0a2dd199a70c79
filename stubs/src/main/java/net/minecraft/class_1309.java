// Stand-in for Minecraft 1.21.1 (intermediary names): LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1937 world) {
        super(world);
    }

    public abstract class_1799 method_5998(class_1268 hand);

    public abstract void method_6122(class_1268 hand, class_1799 stack);

    // The hand of an item being used; nothing is being used here, which the game answers MAIN_HAND.
    public class_1268 method_6058() {
        return class_1268.field_5808;
    }
}
