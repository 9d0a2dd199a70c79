/*
 * Makes a machine block entity its own energy store by handing every energy query and transfer to
 * one inner store. When a transfer commits, the entity is marked dirty and its world is told about
 * it, so the new amount is saved and sent to clients. The amount is written to and read from the
 * entity's saved data under "Energy". The same data is used for initial chunk data and update
 * packets.
 */
package com.evtevan.deepslateindustries.blockentities.abstracts;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_5558;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

import team.reborn.energy.api.EnergyStorage;
import team.reborn.energy.api.base.SimpleEnergyStorage;

public abstract class PoweredMachineBlockEntity extends class_2586 implements EnergyStorage, class_5558<PoweredMachineBlockEntity> {
    public final SimpleEnergyStorage energy;

    protected PoweredMachineBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, long capacity, long maxInsert, long maxExtract) {
        super(type, pos, state);
        // The anonymous subclass captures pos from the constructor. It runs its hook only after a
        // transaction commits, so inserts or extracts inside an aborted transaction never mark or
        // sync anything.
        this.energy = new SimpleEnergyStorage(capacity, maxInsert, maxExtract) {
            // Marks the block entity dirty and pushes the new energy value to clients
            protected void onFinalCommit() {
                PoweredMachineBlockEntity.this.method_5431();
                // Skipped when the entity has no world set yet, so only the dirty mark happens.
                if (PoweredMachineBlockEntity.this.field_11863 != null) {
                    // The cached state is passed as both old and new state, so the block itself is
                    // unchanged and only listeners are notified.
                    PoweredMachineBlockEntity.this.field_11863.method_8413(pos, PoweredMachineBlockEntity.this.method_11010(), PoweredMachineBlockEntity.this.method_11010(), 3);
                }
            }
        };
    }

    @Override
    public boolean supportsInsertion() {
        // Each EnergyStorage method forwards to the inner store, so its capacity and insert and
        // extract limits apply unchanged.
        return energy.supportsInsertion();
    }

    public boolean supportsExtraction() {
        return energy.supportsExtraction();
    }

    @Override
    public long insert(long maxAmount, TransactionContext transaction) {
        return energy.insert(maxAmount, transaction);
    }

    public long extract(long maxAmount, TransactionContext transaction) {
        return energy.extract(maxAmount, transaction);
    }

    public long getAmount() {
        return energy.getAmount();
    }

    @Override
    public long getCapacity() {
        return energy.getCapacity();
    }

    @Override
    public void method_11007(class_2487 tag, class_7225.class_7874 lookup) {
        super.method_11007(tag, lookup);
        // The key must match the one read in the load method below, or stored energy is lost on
        // reload.
        tag.method_10544("Energy", energy.getAmount());
    }

    @Override
    public void method_11014(class_2487 tag, class_7225.class_7874 lookup) {
        super.method_11014(tag, lookup);
        // Assigned directly rather than through a transaction, so loading does not fire the commit
        // hook.
        energy.amount = tag.method_10537("Energy");
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Built from the same saving path, so a client loading the chunk gets the current energy
        // amount.
        return method_38242(registryLookup);
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        // Paired with the listener update in the commit hook, which is how clients receive changed
        // amounts.
        return class_2622.method_38585(this);
    }
}
