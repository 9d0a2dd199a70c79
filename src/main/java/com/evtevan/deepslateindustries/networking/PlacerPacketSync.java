/*
 * An immutable record carrying one UUID, tagged with a type id made from the mod id and the path
 * "uuid_sync". CODEC writes the UUID through the placerUUID accessor and rebuilds the record
 * through the constructor, so the UUID is the only data carried.
 */
package com.evtevan.deepslateindustries.networking;

import com.evtevan.deepslateindustries.DeepslateIndustries;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PlacerPacketSync(UUID placerUUID) implements class_8710 {

	public static final class_2960 UUID_SYNC=class_2960.method_60655(DeepslateIndustries.MOD_ID, "uuid_sync");
	public static final class_8710.class_9154<PlacerPacketSync> ID=new class_8710.class_9154<>(UUID_SYNC);
	public static final class_9139<class_9129, PlacerPacketSync> CODEC=class_9139.method_56434(
			class_4844.field_48453,
			PlacerPacketSync::placerUUID,
			PlacerPacketSync::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		// Returns the shared static ID, so every instance reports the same type.
		return ID;
	}
}
