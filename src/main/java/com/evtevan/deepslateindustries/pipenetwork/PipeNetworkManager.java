/*
 * A common contract for the item, fluid and energy pipe managers. Pipes are registered and removed
 * per world, and routing is requested either as a path of positions or as a single destination.
 */
package com.evtevan.deepslateindustries.pipenetwork;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.jetbrains.annotations.Nullable;

public interface PipeNetworkManager {
	void registerPipe(class_1937 world, class_2338 pos, PipeType type);
	void removePipe(class_1937 world, class_2338 pos);
	void tickNetwork(class_1937 world, PipeType type);

	List<class_2338> findPath(class_1937 world, class_2338 from, PipeType type, @Nullable class_1263 sourceInv);
	/**
	 * The managers shown return null here when no destination is found.
	 */
	class_2338 getNextDestination(class_1937 world, class_2338 pipePos, PipeType type);
}
