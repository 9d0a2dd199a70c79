// Stand-in for Minecraft 1.21.1 (intermediary names): ItemPlacementContext.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 field_7903;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(player.method_37908(), player, hand, stack, hit);
        // The block goes next to the clicked face (no replaceable blocks here).
        this.field_7903 = hit.method_17777().method_10093(hit.method_17780());
    }

    @Override
    public class_2338 method_8037() {
        return field_7903;
    }
}
