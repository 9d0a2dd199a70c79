// Stand-in for Minecraft 1.21.1 (intermediary names): FurnaceScreenHandler (with AbstractFurnaceScreenHandler's members).
package net.minecraft;

import net.fabricmc.fabric.api.registry.FuelRegistry;

public class class_3858 extends class_1703 {
    // The game's ScreenHandlerType.FURNACE.
    private static final class_3917<class_3858> FURNACE =
            class_2378.method_10230(class_7923.field_41187, class_2960.method_60656("furnace"), new class_3917<>(class_3858::new));

    private final class_1263 field_7824;
    protected final class_1937 field_7822;

    public class_3858(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3), new class_3919(4));
    }

    public class_3858(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(FURNACE, syncId);
        method_17359(inventory, 3);
        method_17361(propertyDelegate, 4);
        this.field_7824 = inventory;
        this.field_7822 = playerInventory.field_7546.method_37908();
        this.method_7621(new class_1735(inventory, 0, 56, 17));
        this.method_7621(new class_1735(inventory, 1, 56, 53) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Only registered fuels pass here; the game's fuel slot also accepts an empty
                // bucket and then holds just one.
                return method_16945(stack);
            }
        });
        // This is a plain slot that only refuses insertion; the game's furnace output slot also
        // drops the furnace's stored smelting experience when a player takes its items.
        this.method_7621(new class_1735(inventory, 2, 116, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
        this.method_17360(propertyDelegate);
    }

    protected boolean method_7640(class_1799 stack) {
        return field_7822.method_8433().method_8132(class_3956.field_17546, new class_9696(stack), field_7822).isPresent();
    }

    protected boolean method_16945(class_1799 stack) {
        return FuelRegistry.INSTANCE.get(stack.method_7909()) != null;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return field_7824.method_5443(player);
    }

    // Slots: 0 input, 1 fuel, 2 output, 3-29 main inventory, 30-38 hotbar.
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 moved = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            moved = stack.method_7972();
            if (index == 2) {
                if (!this.method_7616(stack, 3, 39, true)) {
                    return class_1799.field_8037;
                }
                slot.method_7670(stack, moved);
            } else if (index != 1 && index != 0) {
                if (this.method_7640(stack)) {
                    if (!this.method_7616(stack, 0, 1, false)) {
                        return class_1799.field_8037;
                    }
                } else if (this.method_16945(stack)) {
                    if (!this.method_7616(stack, 1, 2, false)) {
                        return class_1799.field_8037;
                    }
                } else if (index < 30) {
                    if (!this.method_7616(stack, 30, 39, false)) {
                        return class_1799.field_8037;
                    }
                } else if (!this.method_7616(stack, 3, 30, false)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stack, 3, 39, false)) {
                return class_1799.field_8037;
            }
            if (stack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            if (stack.method_7947() == moved.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, stack);
        }
        return moved;
    }
}
