/*
 * Handler for a BasicPulverizerBlockEntity with an input slot at index 0 and an output slot at
 * index 1, followed by 27 player main slots and 9 hotbar slots, for 38 in all. The output slot
 * reuses AmethystEnchancerOutputSlot. Cook progress comes from delegate properties 2 and 3, and
 * energy comes from the entity's storage fields. method_7601 sends stacks from either machine slot
 * to the player range, and from player slots only into the input.
 */
package com.evtevan.deepslateindustries.screenhandlers;

import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.networking.EnergySyncS2CPacket;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ScreenRegistry;
import com.evtevan.deepslateindustries.screenhandlers.slots.enchancer.AmethystEnchancerOutputSlot;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2586;
import net.minecraft.class_3532;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3919;

import team.reborn.energy.api.base.SimpleEnergyStorage;

public class BasicPulverizerScreenHandler extends class_1703 {
    public class_1263 inventory;
    public class_3913 propertyDelegate;
    public BasicPulverizerBlockEntity basicPulverizerBlockEntity;
    public class_3914 context;

    public BasicPulverizerScreenHandler(int syncId, class_1661 inv, class_1263 inventory, class_3913 propertyDelegate, class_2586 blockEntity) {
        super(ScreenRegistry.BASIC_PULVERIZER_SCREEN, syncId);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        this.method_17360(propertyDelegate);
        // The cast throws for another block entity type; no null check precedes building the
        // context.
        this.basicPulverizerBlockEntity = (BasicPulverizerBlockEntity) blockEntity;
        this.context = class_3914.method_17392(basicPulverizerBlockEntity.method_10997(), basicPulverizerBlockEntity.method_11016());

        inventory.method_5435(inv.field_7546);

        // Add input slot
        this.method_7621(new class_1735(inventory, 0, 44, 35));
        // Add output slot
        this.method_7621(new AmethystEnchancerOutputSlot(inventory, 1, 116, 35));

        // Add player inventory slots
        for (int row = 0; row < 3; row++) {
            // Player slots become handler indices 2-28 (player slots 9-35) and the hotbar becomes
            // 29-37 (player slots 0-8); machineSlotCount in method_7601 relies on this order.
            for (int col = 0; col < 9; col++) {
                int x = 8 + col * 18;
                int y = 84 + row * 18;
                this.method_7621(new class_1735(inv, col + row * 9 + 9, x, y));
            }
        }

        // Add player hotbar slots
        for (int col = 0; col < 9; col++) {
            int x = 8 + col * 18;
            int y = 142;
            this.method_7621(new class_1735(inv, col, x, y));
        }
    }

    public BasicPulverizerScreenHandler(int syncId, class_1661 playerInventory, EnergySyncS2CPacket energySyncS2CPacket) {
        // The block entity is taken from the player's world at the packet's position.
        this(syncId, playerInventory, new class_1277(2), new class_3919(4), playerInventory.field_7546.method_37908().method_8321(energySyncS2CPacket.pos()));
    }

    public long getEnergy() {
        // Reads the entity's storage fields directly.
        return basicPulverizerBlockEntity.energy.amount;
    }

    public long getMaxEnergy() {
        return basicPulverizerBlockEntity.energy.capacity;
    }

    public float getCookProgress() {
        int cookTime = propertyDelegate.method_17390(2);  // Get cook time from property delegate
        int cookTimeTotal = propertyDelegate.method_17390(3); // Get total cook time from property delegate

        // Ensure we don't divide by zero or show progress if not cooking
        if (cookTimeTotal == 0 || cookTime == 0) {
            return 0.0f;
        }

        // For example, a cook time of 30 out of 120 gives 0.25; a cook time past the total clamps
        // to 1.
        return class_3532.method_15363((float)cookTime / cookTimeTotal, 0.0f, 1.0f);
    }

    public float getEnergyPercent() {
        SimpleEnergyStorage energyStorage = basicPulverizerBlockEntity.energy;
        long energy = energyStorage.getAmount();
        long maxEnergy = energyStorage.getCapacity();
        // A zero capacity or amount returns 0 before any division.
        if (maxEnergy == 0 || energy == 0) {
            return 0.0f;
        }
        return class_3532.method_15363((float)energy / maxEnergy, 0.0f, 1.0f);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        // The slot is used without a null check, and indices of 38 or more already throw in the
        // lookup above.
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            itemStack = originalStack.method_7972();

            // Must equal the number of machine slots added first, since the player indices start
            // right after them.
            int machineSlotCount = 2;
            int inventoryEnd = this.field_7761.size();
            int inventoryStart = machineSlotCount; // Start of player inventory after machine slots

            // If we're in the machine's output slot (index 1)
            if (index == 1) {
                // Try moving to player inventory first
                if (!this.method_7616(originalStack, inventoryStart, inventoryEnd, true)) {
                    return class_1799.field_8037;
                }
                // Only the output branch passes the before and after stacks to method_7670; stacks
                // from the player side target the range 0-1, which is the input slot alone.
                slot.method_7670(originalStack, itemStack);
            }
            // If we're in the player inventory
            else if (index >= inventoryStart && index < inventoryEnd) {
                // Try moving to machine input slot
                if (!this.method_7616(originalStack, 0, 1, false)) {
                    return class_1799.field_8037;
                }
            }
            // If we're in the machine's input slot, try moving to player inventory
            else if (index == 0) {
                if (!this.method_7616(originalStack, inventoryStart, inventoryEnd, false)) {
                    return class_1799.field_8037;
                }
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing left the slot, so class_1799.field_8037 is returned
            // and method_7667 is skipped.
            if (originalStack.method_7947() == itemStack.method_7947()) {
                return class_1799.field_8037;
            }

            slot.method_7667(player, originalStack);
        }

        // Otherwise returns the copy taken before the move.
        return itemStack;
    }

    @Override
    public boolean method_7615(class_1735 slot) {
        return super.method_7615(slot);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Tied to BlockRegistry.PULVERIZER and to the context built from the entity's world and
        // position.
        return method_17695(this.context, player, BlockRegistry.PULVERIZER);
    }
}
