/*
 * An energy block entity that only passes its capacity and insert and extract limits on to the
 * powered-machine parent, and does nothing when ticked.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.blockentities.abstracts.PoweredMachineBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class BatteryBlockEntity extends PoweredMachineBlockEntity {

    /**
     * Protected, so a subclass or same-package code supplies the type and limits.
     */
    protected BatteryBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, long capacity, long maxInsert,
            long maxExtract) {
        super(type, pos, state, capacity, maxInsert, maxExtract);

    }

    @Override
    public void tick(class_1937 world, class_2338 pos, class_2680 state, PoweredMachineBlockEntity blockEntity) {
    }

}
