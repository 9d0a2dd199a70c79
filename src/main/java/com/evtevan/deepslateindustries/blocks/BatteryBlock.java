/*
 * Block type able to carry a block entity, whose codec and block-entity factory both return null.
 */
package com.evtevan.deepslateindustries.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class BatteryBlock extends class_2237 
{
    /**
     * Protected, so only subclasses or this package can construct it.
     */
    protected BatteryBlock(class_4970.class_2251 settings) 
    {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969()
    {
        return null;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) 
    {
        // Returning null here means no block entity is created for this block at pos.
        return null;
    }

}
