/*
 * Burns one fuel item at a time from its single slot to fill an energy buffer, then pushes that
 * energy into neighbouring storages. The static tickServer does all the work in three steps: it
 * refuels when both burn counters are clear, advances the burn and adds energy while the buffer
 * has room, and then offers energy to each adjacent storage inside a transaction. The burn
 * counters and energy are shared with the screen through propertyDelegate. The counters and the
 * slot are also written into the tag that the client update carries.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.blockentities.abstracts.ImplementedInventory;
import com.evtevan.deepslateindustries.blockentities.abstracts.PoweredMachineBlockEntity;
import com.evtevan.deepslateindustries.networking.EnergySyncS2CPacket;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.screenhandlers.BasicGeneratorScreenHandler;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

import team.reborn.energy.api.EnergyStorage;
import team.reborn.energy.api.base.SimpleEnergyStorage;

public class BasicGeneratorEntity extends PoweredMachineBlockEntity
        implements ExtendedScreenHandlerFactory<EnergySyncS2CPacket>, ImplementedInventory {
    /**
     * One slot, starting empty; tickServer reads it through getItems and removes one item from it
     * on each refuel.
     */
    private class_2371<class_1799> inv = class_2371.method_10213(1, class_1799.field_8037);
    public int burnTime;
    public int burnTotal;
    /**
     * Assigned from getEnergyStorage, which returns the inherited energy field, so tickServer, the
     * delegate and neighbours all work on one storage.
     */
    public final SimpleEnergyStorage energyStorage;
    protected final class_3913 propertyDelegate;

    public BasicGeneratorEntity(class_2338 pos, class_2680 state) {
        // Passed in the order BatteryBlockEntity names them: capacity 100000, max insert 0, max
        // extract 1000.
        super(BlockEntityRegistry.BASIC_GENERATOR, pos, state, 100000L, 0L, 1000L);
        this.energyStorage = getEnergyStorage();
        // Indexes 0 and 1 expose the burn counters, and 2 and 3 expose the energy amount and
        // capacity cast from long to int. A capacity of 100000 fits in an int unchanged.
        propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                switch (index) {
                    case 0:
                        return burnTime;
                    case 1:
                        return burnTotal;
                    case 2:
                        return (int) getAmount();
                    case 3:
                        return (int) getCapacity();
                    default:
                        return 0;
                }
            }

            @Override
            public void method_17391(int index, int value) {
                // Only the burn counters can be written back; energy amount, capacity and unknown
                // indexes ignore writes.
                switch (index) {
                    case 0:
                        burnTime = value;
                        break;
                    case 1:
                        burnTotal = value;
                        break;
                    case 2:
                    case 3:
                        break;
                }
            }

            @Override
            public int method_17389() {
                // burnTime, burnTotal, energy amount and energy capacity,
                // this means this PropertyDelegate has the size of 4.
                return 4;
            }
        };
    }

    @Override
    public class_2561 method_5476() {
        // The title comes from the translation key of whatever block holds this entity.
        return class_2561.method_43471(method_11010().method_26204().method_9539());
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new BasicGeneratorScreenHandler(syncId, playerInventory, this,
                this.propertyDelegate, this);
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11007(nbt, lookup);
        // The superclass writes its own data into the same tag first; the two counters are read
        // back under these exact keys.
        nbt.method_10569("BurnTime", this.burnTime);
        nbt.method_10569("BurnTotal", this.burnTotal);
        class_1262.method_5426(nbt, this.inv, lookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11014(nbt, lookup);
        this.burnTime = nbt.method_10550("BurnTime");
        this.burnTotal = nbt.method_10550("BurnTotal");

        // A fresh empty list is built before reading, so a slot the tag does not list ends up
        // empty rather than keeping its previous stack.
        this.inv = class_2371.method_10213(1, class_1799.field_8037);

        class_1262.method_5429(nbt, this.inv, lookup);

    }

    /**
     * @return The energy storage for io
     */
    public SimpleEnergyStorage getEnergyStorage() {
        // Returns the inherited field, so callers get the live storage, not a snapshot.
        return energy;
    }

    /**
     * The direction is ignored: every side sees the same storage.
     */
    public SimpleEnergyStorage getEnergyProvider(class_2350 direction) {
        return energy;
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, PoweredMachineBlockEntity entity) {
        // Generation happens only on the server; a null world also skips the tick.
        if (world == null || world.field_9236)
            return;
        // The cast assumes the ticker only ever hands in a generator.
        BasicGeneratorEntity basic = (BasicGeneratorEntity) entity;

        // We only reignite if burnTime is depleted and there's fuel
        if (basic.burnTime <= 0 && !basic.getItems().getFirst().method_7960()) {
            // The registry value is used as the burn length in ticks; an item with no entry gives
            // null and is left in the slot.
            Integer fuel = FuelRegistry.INSTANCE.get(basic.getItems().getFirst().method_7909());
            if (fuel != null && fuel > 0) {
                // Exactly one item is consumed per burn, however many are stacked.
                basic.getItems().get(0).method_7934(1);
                basic.burnTotal = fuel;
                basic.burnTime = 0; // Start from 0
                basic.method_5431();
                // Turns the block-state property on; the end of a burn turns it off again.
                world.method_8652(pos, state.method_11657(class_2741.field_12548, true), 3);
            }
        }

        // Together, the two energy tests mean the buffer is below capacity. When it is full,
        // burning pauses with burnTime kept, and resumes once energy is drawn off. Example: a fuel
        // value of 1600 yields 1600 × 20 = 32000 energy if the buffer never fills.
        if (basic.burnTime < basic.burnTotal && basic.energyStorage.amount <= basic.energyStorage.capacity
                && basic.energyStorage.amount != basic.energyStorage.capacity) {

            basic.burnTime++;
            basic.energyStorage.amount += 20;
            // The clamp keeps the amount within [0, capacity], so a nearly full buffer gains less
            // than 20: from 99990 it stops at 100000.
            basic.energyStorage.amount = class_3532.method_53062(basic.energyStorage.amount, 0L, basic.energyStorage.capacity);

            // Clearing both counters when the burn ends is what lets the refuel check above take
            // the next item; until it does, the generator is not lit.
            if (basic.burnTime == basic.burnTotal) {
                basic.burnTotal = 0;
                basic.burnTime = 0;
                world.method_8652(pos, state.method_11657(class_2741.field_12548, false), 3);
            }

            // Runs on every tick that burned, so the client update goes out each tick while lit.
            basic.method_5431();
        }

        // Each of the six directions is looked up at the neighbouring position, from the side that
        // faces back toward this block.
        for (class_2350 direction : class_2350.values()) {
            EnergyStorage storage = EnergyStorage.SIDED.find(world, pos.method_10093(direction), direction.method_10153());
            if (storage != null && storage.supportsInsertion()) {
                try (Transaction transaction = Transaction.openOuter()) {
                    long insertable;
                    // The nested transaction closes without commit, so its insert only measures
                    // how much the neighbour would accept and is then undone.
                    try (Transaction simulateTransaction = transaction.openNested()) {
                        insertable = storage.insert(Long.MAX_VALUE, simulateTransaction);
                    }

                    // The extract is bounded by this storage's amount and limits, so it may be
                    // less than what the neighbour offered to take.
                    long extracted = basic.energyStorage.extract(insertable, transaction);
                    long inserted = storage.insert(extracted, transaction);

                    // Only an exact match commits. Otherwise closing the outer transaction rolls
                    // back both the extract and the insert, so no energy is lost.
                    if (extracted == inserted) {
                        transaction.commit();
                    }
                }
            }
        }
    }

    public class_1263 getInventory() {
        // The entity itself is the inventory, through ImplementedInventory over getItems.
        return this;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inv;
    }

    @Override
    public boolean supportsExtraction() {
        // Overrides the parent's flag to true for this machine.
        return true;
    }

    /**
     * Left empty; all per-tick work is in the static tickServer.
     */
    @Override
    public void tick(class_1937 world, class_2338 pos, class_2680 state, PoweredMachineBlockEntity blockEntity) {

    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = super.method_16887(registryLookup);
        // The update tag carries the same fields as the saved data, including the burn counters
        // and the slot.
        method_11007(nbt, registryLookup);
        return nbt;
    }

    @Override
    @Nullable
    public class_2596<class_2602> method_38235() {
        // The packet is built from this entity's update tag above.
        return class_2622.method_38585(this);
    }

    @Override
    public EnergySyncS2CPacket getScreenOpeningData(class_3222 serverPlayerEntity) {
        // The screen opening data is only this block's position.
        return new EnergySyncS2CPacket(field_11867);
    }

    @Override
    public void method_5431() {
        // After marking dirty, sends a block update with flag 3 when a world is attached;
        // tickServer relies on this to push changes to clients.
        super.method_5431();
        if (this.field_11863 != null)
            this.field_11863.method_8413(field_11867, this.method_11010(), this.method_11010(), 3);

    }

}
