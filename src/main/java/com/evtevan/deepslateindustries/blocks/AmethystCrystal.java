/*
 * Plain block that differs from the base block only in the render type it reports.
 */
package com.evtevan.deepslateindustries.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class AmethystCrystal extends class_2248
{
    public AmethystCrystal(class_4970.class_2251 settings)
    {
        super(settings);
    }

	/**
	 * The same constant is returned for any state, so the state never affects how it renders.
	 */
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}
}
