/*
 * An immutable record carrying one block position, tagged with a type id made from the mod id and
 * the path "energy_sync". CODEC writes the position through the pos accessor and rebuilds the
 * record through the constructor, so the position is the only data carried.
 */
package com.evtevan.deepslateindustries.networking;

import com.evtevan.deepslateindustries.DeepslateIndustries;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record EnergySyncS2CPacket(class_2338 pos) implements class_8710 {

	public static final class_2960 ENERGY_SYNC=class_2960.method_60655(DeepslateIndustries.MOD_ID, "energy_sync");
	public static final class_8710.class_9154<EnergySyncS2CPacket> ID=new class_8710.class_9154<>(ENERGY_SYNC);
	public static final class_9139<class_9129, EnergySyncS2CPacket> CODEC=class_9139.method_56434(
			class_2338.field_48404,
			EnergySyncS2CPacket::pos,
			EnergySyncS2CPacket::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		// Returns the shared static ID, so every instance reports the same type.
		return ID;
	}
}
