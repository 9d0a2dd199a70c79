/*
 * Handler for an AmethystEnhancerEntity with a fuel slot, two input slots and an output slot,
 * followed by 27 player main slots and 9 hotbar slots, for 40 handler slots in all. The full
 * constructor wires these slots to the given inventory and property delegate and keeps the block
 * entity for energy reads. The packet constructor builds fresh 4-slot and 4-property holders and
 * looks up the block entity at the packet's position in the player's world. method_7601 routes
 * stacks by index between the machine and player ranges, and it zeroes the entity's cooking
 * progress when a fuel or input slot is emptied.
 */
package com.evtevan.deepslateindustries.screenhandlers;

import com.evtevan.deepslateindustries.blockentities.AmethystEnhancerEntity;
import com.evtevan.deepslateindustries.networking.EnergySyncS2CPacket;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import com.evtevan.deepslateindustries.registries.ScreenRegistry;
import com.evtevan.deepslateindustries.screenhandlers.slots.enchancer.AmethystEnchancerFuelSlot;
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

public class AmethystEnhancerScreenHandler extends class_1703 {
    public class_1263 inventory;
    public class_3913 propertyDelegate;
    public AmethystEnhancerEntity amethystEnhancerEntity;
    public class_3914 context;

    public AmethystEnhancerScreenHandler(int syncId, class_1661 inv, class_1263 inventory, class_3913 propertyDelegate, class_2586 blockEntity) {
        super(ScreenRegistry.AMETHYST_ENHANCER_SCREEN, syncId);

        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        this.method_17360(propertyDelegate);
        // The cast throws if the block entity is of another type, and a null one fails on the next
        // line.
        this.amethystEnhancerEntity = (AmethystEnhancerEntity) blockEntity;
        this.context = class_3914.method_17392(amethystEnhancerEntity.method_10997(), amethystEnhancerEntity.method_11016());

        inventory.method_5435(inv.field_7546);

        // Add fuel slot
        this.method_7621(new AmethystEnchancerFuelSlot(inventory, 0, 44, 49));
        // Add input slots
        this.method_7621(new class_1735(inventory, 1, 35, 19));
        this.method_7621(new class_1735(inventory, 2, 53, 19));
        // Add output slot
        this.method_7621(new AmethystEnchancerOutputSlot(inventory, 3, 116, 35));

        // Add player inventory slots
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Handler slots 4-30 map to player slots 9-35; for example, row 1, column 2 is
                // player slot 20 at (44, 102).
                int x = 8 + col * 18;
                int y = 84 + row * 18;
                this.method_7621(new class_1735(inv, col + row * 9 + 9, x, y));
            }
        }

        // Add player hotbar slots
        for (int col = 0; col < 9; col++) {
            // Handler slots 31-39 map to player slots 0-8 along y = 142.
            int x = 8 + col * 18;
            int y = 142;
            this.method_7621(new class_1735(inv, col, x, y));
        }
    }


    public AmethystEnhancerScreenHandler(int syncId, class_1661 playerInventory, EnergySyncS2CPacket energySyncS2CPacket) {
        // The holders sized 4 match the slot and property indices this class uses.
        this(syncId, playerInventory, new class_1277(4), new class_3919(4), playerInventory.field_7546.method_37908().method_8321(energySyncS2CPacket.pos()));
    }

    public long getEnergy() {
        // Reads the entity's storage fields directly, not the property delegate.
        return amethystEnhancerEntity.energy.amount;
    }

    public long getMaxEnergy() {
        return amethystEnhancerEntity.energy.capacity;
    }

    public float getCookProgress() {
        // For example, a cook time of 50 out of 200 gives 0.25; the clamp holds values past the
        // total at 1.
        int cookTime = propertyDelegate.method_17390(2);  // Get cook time from property delegate
        int cookTimeTotal = propertyDelegate.method_17390(3); // Get total cook time from property delegate

        // Ensure we don't divide by zero or show progress if not cooking
        if (cookTimeTotal == 0 || cookTime == 0) {
            return 0.0f;
        }

        return class_3532.method_15363((float)cookTime / cookTimeTotal, 0.0f, 1.0f);
    }

    public float getEnergyPercent() {
        SimpleEnergyStorage energyStorage = amethystEnhancerEntity.energy;
        long energy = energyStorage.getAmount();
        long maxEnergy = energyStorage.getCapacity();
        if (maxEnergy == 0 || energy == 0) {
            return 0.0f;
        }
        return class_3532.method_15363((float)energy / maxEnergy, 0.0f, 1.0f);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returns class_1799.field_8037 when nothing moves, otherwise a copy of the stack as it
        // was before the move.
        class_1799 itemStack = class_1799.field_8037;
        // An index of 40 or more throws in this lookup.
        class_1735 slot = this.field_7761.get(index);

        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            itemStack = originalStack.method_7972();  // Create a copy of the original stack
            boolean isFuelOrInputSlot = (index == 0 || index == 1 || index == 2); // Track if we pulled from fuel/input slots

            if (index == 3) { // Output slot
                // Output goes to the player range 4-39, and only this branch then passes the
                // before and after stacks to method_7670.
                if (!this.method_7616(originalStack, 4, 40, true)) {
                    return class_1799.field_8037;
                }
                slot.method_7670(originalStack, itemStack);
            } else if (index >= 4 && index < 40) { // Player inventory to input/fuel
                // Amethyst dust targets only the fuel slot, and any other item targets inputs 1
                // and 2; a failed fuel move does not fall back to the inputs.
                if (originalStack.method_31574(ItemRegistry.AMETHYST_DUST)) {
                    if (!this.method_7616(originalStack, 0, 1, false)) {
                        return class_1799.field_8037;
                    }
                } else {
                    if (!this.method_7616(originalStack, 1, 3, false)) {
                        return class_1799.field_8037;
                    }
                }
            } else { // Input/fuel slots to player inventory
                // Reached for indices 0-2.
                if (!this.method_7616(originalStack, 4, 40, false)) {
                    return class_1799.field_8037;
                }
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing left the slot, so the copy is not returned and
            // method_7667 is skipped.
            if (originalStack.method_7947() == itemStack.method_7947()) {
                return class_1799.field_8037;
            }

            slot.method_7667(player, originalStack);

            // If we extracted from fuel/input slots and they're now empty, reset the cooking progress and mark the block entity dirty
            if (isFuelOrInputSlot && !slot.method_7681()) {
                // Force reset progress in the block entity
                amethystEnhancerEntity.cookTime = 0;
                amethystEnhancerEntity.cookTimeTotal = 0;
                amethystEnhancerEntity.method_5431();
            }
        }

        return itemStack;
    }

    @Override
    public boolean method_7615(class_1735 slot) {
        return super.method_7615(slot);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The check is tied to the context built from the entity's world and position and to the
        // AMETHYST_ENHANCER block.
        return method_17695(this.context, player, BlockRegistry.AMETHYST_ENHANCER);
    }
}
