package com.evtevan.deepslateindustries.pipenetwork;

import com.evtevan.deepslateindustries.blockentities.EnergyPipeBlockEntity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;

import org.jetbrains.annotations.Nullable;

import team.reborn.energy.api.EnergyStorage;

/**
 * Singleton that groups energy pipes into connected clusters per world and finds energy storages
 * reachable from a pipe.
 */
public class EnergyPipeNetworkManager implements PipeNetworkManager {
	private static final EnergyPipeNetworkManager INSTANCE = new EnergyPipeNetworkManager();
	public static EnergyPipeNetworkManager getInstance() {
		return INSTANCE;
	}

	// ─── REGISTRY OF EXISTING ENERGY PIPE POSITIONS, PER WORLD ─────────────────────
	private final Map<class_1937, Set<class_2338>> energyPipes = new HashMap<>();

	// (world → (pipePos → networkId))
	private final Map<class_1937, Map<class_2338, Integer>> worldNetworks = new HashMap<>();
	/**
	 * IDs start at 1 so that -1, the "unknown" value, and 0 never collide with a real network;
	 * they are never reused once handed out.
	 */
	private int nextNetworkId = 1;

	/**
	 * Recompute clusters of connected energy pipes for one world.
	 * Called whenever one energy pipe is added or removed.
	 */
	private void recomputeNetworks(class_1937 world) {
		Map<class_2338,Integer> oldMap = worldNetworks.getOrDefault(world, Collections.emptyMap());
		Map<class_2338,Integer> newMap = new HashMap<>();
		Set<class_2338> visited = new HashSet<>();
		// Ids already given to a cluster in this pass, so the parts of a split network differ.
		Set<Integer> usedIds = new HashSet<>();

		// flood‐fill from each energy pipe
		Set<class_2338> pipes = energyPipes.getOrDefault(world, Collections.emptySet());
		for (class_2338 start : pipes) {
			if (visited.contains(start)) continue;

			List<class_2338> cluster = new ArrayList<>();
			Deque<class_2338> queue = new ArrayDeque<>();
			queue.add(start);
			visited.add(start);
			cluster.add(start);

			while (!queue.isEmpty()) {
				class_2338 cur = queue.poll();
				// The cast assumes every position registered for this world still holds an energy
				// pipe block entity.
				EnergyPipeBlockEntity curBe = (EnergyPipeBlockEntity)world.method_8321(cur);
				for (class_2350 d : class_2350.values()) {
					class_2338 nb = cur.method_10093(d);
					if (!pipes.contains(nb) || visited.contains(nb)) continue;
					EnergyPipeBlockEntity nbBe = (EnergyPipeBlockEntity)world.method_8321(nb);
					// Both sides must agree to connect, so one pipe closing a face splits the
					// cluster even when the two pipes touch.
					if (!curBe.canConnect(d) || !nbBe.canConnect(d.method_10153())) {
						continue;
					}

					visited.add(nb);
					queue.add(nb);
					cluster.add(nb);
				}
			}

			// Re-use old networkId if any pipe in this cluster survived
			int chosen = cluster.stream()
					.mapToInt(pipe -> oldMap.getOrDefault(pipe, -1))
					.filter(id -> id > 0 && !usedIds.contains(id))
					.min()
					.orElseGet(() -> nextNetworkId++);
			usedIds.add(chosen);

			// Stamp the chosen ID into each pipe
			for (class_2338 p : cluster) {
				// The new map replaces the old one wholesale, so removed pipes drop out with no
				// separate cleanup.
				newMap.put(p, chosen);
				class_2586 be = world.method_8321(p);
				if (be instanceof EnergyPipeBlockEntity pipeBe) {
					pipeBe.setNetworkId(chosen);
				}
			}
		}

		worldNetworks.put(world, newMap);
	}

	/**
	 * Returns the networkId for a given pipe position (or –1 if unknown).
	 */
	public int getNetworkId(class_1937 world, class_2338 pos) {
		return worldNetworks.getOrDefault(world, Collections.emptyMap())
				.getOrDefault(pos, -1);
	}

	@Override
	public void registerPipe(class_1937 world, class_2338 pos, PipeType type) {
		// Non-energy types are ignored, so a single manager can be handed every registration.
		if (type != PipeType.ENERGY) return;
		energyPipes.computeIfAbsent(world, w -> new HashSet<>()).add(pos);
		recomputeNetworks(world);
	}

	@Override
	public void removePipe(class_1937 world, class_2338 pos) {
		// Removing a position that was never registered still triggers a full recompute.
		energyPipes.computeIfAbsent(world, w -> new HashSet<>()).remove(pos);
		recomputeNetworks(world);
	}

	@Override
	public void tickNetwork(class_1937 world, PipeType type) {
		if (type != PipeType.ENERGY) return;
		// Nothing to do for energy networks here.
	}

	/**
	 * BFS out from `origin` through any chain of energy-pipe blocks,
	 * and collect every neighbor that:
	 *   1. Has a registered EnergyStorage with a capacity above zero,
	 *   2. Is NOT itself an energy-pipe BlockEntity.
	 * 
	 * @param world      The world to search in.
	 * @param origin     The pipe from which to start searching.
	 * @param type       Should be PipeType.ENERGY.
	 * @return All energy-consumer machines reachable via a chain of energy pipes.
	 */
	public List<class_2338> getValidDestinations(class_1937 world, class_2338 origin, PipeType type) {
		// Only energy lookups are answered; other types get an empty, immutable list.
		if (type != PipeType.ENERGY) return Collections.emptyList();

		Set<class_2338> visited = new HashSet<>();
		Queue<class_2338> queue = new ArrayDeque<>();
		List<class_2338> destinations = new ArrayList<>();

		queue.add(origin);
		visited.add(origin);

		while (!queue.isEmpty()) {
			class_2338 current = queue.poll();
			class_2586 currentBe = world.method_8321(current);

			if (!(currentBe instanceof EnergyPipeBlockEntity currentPipe)) {
				continue;
			}

			for (class_2350 dir : class_2350.values()) {
				class_2338 neighbor = current.method_10093(dir);
				// Positions are marked visited even when they are not pipes, so a machine touching
				// two pipes of the chain is listed once only.
				if (!visited.add(neighbor)) continue;

				class_2586 neighborBe = world.method_8321(neighbor);

				if (neighborBe instanceof EnergyPipeBlockEntity neighborPipe) {
					// An adjacent pipe that does not connect both ways is skipped; it is neither
					// traversed nor counted as a destination.
					if (currentPipe.canConnect(dir) && neighborPipe.canConnect(dir.method_10153())) {
						queue.add(neighbor);
					}
				} else {
					// "Not a pipe" → check for a registered EnergyStorage:
					EnergyStorage storage = EnergyStorage.SIDED.find(
							world,
							neighbor,
							dir.method_10153()
					);
					// "isSink" = exists AND can actually accept (capacity > 0)
					if (storage != null && storage.getCapacity() > 0) {
						// Capacity above zero is the only test; a full storage still counts as a
						// destination.
						destinations.add(neighbor);
					}
				}
			}
		}

		return destinations;
	}

	/**
	 * A "sink" is a Fabric EnergyStorage endpoint that can accept some energy.
	 * If the block is an EnergyPipeBlockEntity, we do NOT treat it as a final sink here;
	 * we expect BFS to continue *into* it, not stop at it.
	 */
	private boolean isSink(class_1937 world, class_2338 pos) {
		class_2586 be = world.method_8321(pos);
		if (be instanceof EnergyPipeBlockEntity) {
			return false; // pipe ⇒ keep traversing; do not stop here
		}
		// The lookup passes a null side, unlike the sided query in the search above.
		EnergyStorage storage = EnergyStorage.SIDED.find(world, pos, null);
		return storage != null && storage.getCapacity() > 0;
	}

	@Override
	public List<class_2338> findPath(class_1937 world, class_2338 from, PipeType type, @Nullable class_1263 sourceInv) {
		// Energy networks do not use paths, so this is always empty.
		return Collections.emptyList();
	}

	@Override
	public class_2338 getNextDestination(class_1937 world, class_2338 pipePos, PipeType type) {
		return null;
	}
}
