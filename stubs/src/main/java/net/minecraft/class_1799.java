// Stand-in for Minecraft 1.21.1 (intermediary names): ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((Void) null);
    // (H4) JSON {"id": "ns:path", "count": n}, count 1 when absent.
    public static final com.mojang.serialization.Codec<class_1799> field_24671 = com.mojang.serialization.codecs.RecordCodecBuilder.create(instance -> instance.group(
            class_7923.field_41178.method_39673().fieldOf("id").forGetter(class_1799::method_7909),
            com.mojang.serialization.Codec.INT.fieldOf("count").orElse(1).forGetter(class_1799::method_7947)
    ).apply(instance, class_1799::new));
    public static final class_9139<class_9129, class_1799> field_48349 = class_9135.method_56896(field_24671);

    private final class_1792 field_8038;
    private int field_8031;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item.method_8389();
        this.field_8031 = count;
    }

    private class_1799(Void unused) {
        this.field_8038 = null;
    }

    public boolean method_7960() {
        return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : field_8038;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : field_8031;
    }

    public void method_7939(int count) {
        if (this != field_8037) {
            field_8031 = count;
        }
    }

    public void method_7933(int amount) {
        method_7939(field_8031 + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public boolean method_7946() {
        return method_7914() > 1;
    }

    /**
     * No custom name is read here, while the game's stack name prefers a custom-name component
     * over the item's own name.
     */
    public class_2561 method_7964() {
        return class_2561.method_43471(method_7909().method_7876());
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(field_8038, field_8031);
    }

    public class_1799 method_46651(int count) {
        return method_7960() ? field_8037 : new class_1799(field_8038, count);
    }

    // Takes up to amount off this stack into a new one.
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    // Stacks carry no components here: same item (and both empty or not) is enough.
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.method_7960() == b.method_7960();
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
