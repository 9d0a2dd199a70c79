/*
 * Handler for a BasicGeneratorEntity with one machine slot at handler index 0, followed by 27
 * player main slots and 9 hotbar slots. Burn progress comes from delegate properties 0 and 1, and
 * energy comes from the entity's storage. method_7601 moves only items that FuelRegistry gives a
 * burn time, between slot 0 and the player slots.
 */
package com.evtevan.deepslateindustries.screenhandlers;

import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.networking.EnergySyncS2CPacket;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ScreenRegistry;

import net.fabricmc.fabric.api.registry.FuelRegistry;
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

public class BasicGeneratorScreenHandler extends class_1703 {
    public class_1263 inventory;
    public class_3913 propertyDelegate;
    public BasicGeneratorEntity basicGeneratorEntity;
    public class_3914 context;

    public BasicGeneratorScreenHandler(int syncId, class_1661 inv, class_1263 inventory, class_3913 propertyDelegate, class_2586 blockEntity) {
        super(ScreenRegistry.BASIC_GENERATOR_SCREEN, syncId);
        // A null inventory or delegate leaves the handler with no slots and every field null.
        if (inventory == null) {
            return;
        }

        if (propertyDelegate == null) {
            return;
        }

        // Called with 1 and 4, the same sizes the packet constructor allocates.
        method_17359(inventory, 1);
        method_17361(propertyDelegate, 4);

        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        this.method_17360(propertyDelegate);
        this.basicGeneratorEntity = (BasicGeneratorEntity) blockEntity;
        this.context = class_3914.method_17392(basicGeneratorEntity.method_10997(), basicGeneratorEntity.method_11016());

        inventory.method_5435(inv.field_7546);

        // Handler slot 0 sits at (56, 35); player slots follow as indices 1-27, and the hotbar as
        // 28-36.
        this.method_7621(new class_1735(inventory, 0, 56, 35));

        for (int row = 0; row < 3; row++) {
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

    public BasicGeneratorScreenHandler(int syncId, class_1661 playerInventory, EnergySyncS2CPacket energySyncS2CPacket) {
        // The block entity is whatever the player's world holds at the packet's position.
        this(syncId, playerInventory, new class_1277(1), new class_3919(4), playerInventory.field_7546.method_37908().method_8321(energySyncS2CPacket.pos()));
    }

    public float getFuelProgress() {
        int maxBurnTime = this.propertyDelegate.method_17390(1);  // Property 1 holds the max burn time
        if (maxBurnTime == 0) {
            // For example, with property 0 = 100, a property 1 of 0 gives 100 / 200 = 0.5, while a
            // property 1 of 400 gives 0.25; the result is clamped to [0, 1].
            maxBurnTime = 200;  // Fallback when no max burn time is set
        }
        return class_3532.method_15363((float)this.propertyDelegate.method_17390(0) / maxBurnTime, 0f, 1f);
    }

    public boolean isCooking() {
        // A zero max burn time reads as idle even if property 0 is non-zero.
        return this.propertyDelegate.method_17390(1) != 0;  // Cooking while a max burn time is set
    }

    public long getEnergy() {
        // Unlike getFuelProgress, energy comes straight from the entity rather than the delegate.
        return basicGeneratorEntity.getEnergyStorage().getAmount();
    }

    public long getMaxEnergy() {
        return basicGeneratorEntity.getEnergyStorage().getCapacity();
    }

    public float getEnergyPercent() {
        SimpleEnergyStorage energyStorage = basicGeneratorEntity.getEnergyStorage();
        long energy = energyStorage.getAmount();
        long maxEnergy = energyStorage.getCapacity();
        if (maxEnergy == 0 || energy == 0) {
            return 0.0f;
        }
        return class_3532.method_15363((float)energy / maxEnergy, 0.0f, 1.0f);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            // Items that are not fuel leave every slot untouched, and the method returns
            // class_1799.field_8037.
            boolean isFuel = FuelRegistry.INSTANCE.get(originalStack.method_7909()) != null;
            if (isFuel) {
                newStack = originalStack.method_7972();
                // The value of inventory.method_5439() splits the handler indices: those below it
                // (slot 0) go to the player range, and all others go to slot 0.
                if (invSlot < this.inventory.method_5439()) {
                    if (!this.method_7616(originalStack, inventory.method_5439(), this.field_7761.size(), true)) {
                        return class_1799.field_8037;
                    }
                } else {
                    if (!this.method_7616(originalStack, 0, inventory.method_5439(), false)) {
                        return class_1799.field_8037;
                    }
                }
                if (originalStack.method_7960()) {
                    slot.method_53512(class_1799.field_8037);
                } else {
                    slot.method_7668();
                }
            }
        }
        // Returns the pre-move copy only for fuel that passed the move check.
        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Tied to the context's world and position and to the BASIC_GENERATOR block.
        return method_17695(this.context, player, BlockRegistry.BASIC_GENERATOR);
    }
}
