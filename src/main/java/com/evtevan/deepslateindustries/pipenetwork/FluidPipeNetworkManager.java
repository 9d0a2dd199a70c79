package com.evtevan.deepslateindustries.pipenetwork;

import com.evtevan.deepslateindustries.blockentities.FluidPipeBlockEntity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;

import org.jetbrains.annotations.Nullable;

/**
 * Singleton that groups fluid pipes into clusters per world and finds paths to fluid storages.
 */
public class FluidPipeNetworkManager implements PipeNetworkManager {
	private static final FluidPipeNetworkManager INSTANCE = new FluidPipeNetworkManager();

	public static FluidPipeNetworkManager getInstance() { return INSTANCE; }

	// { world → fluid-pipe positions }
	private final Map<class_1937, Set<class_2338>> fluidPipes = new HashMap<>();

	// { world → ( pipePos → networkId) }
	private final Map<class_1937, Map<class_2338, Integer>> worldNetworks = new HashMap<>();
	private int nextNetworkId = 1;

	/**
	 * Recompute clusters of connected fluid pipes inside one world.
	 */
	private void recomputeNetworks(class_1937 world) {
		Map<class_2338,Integer> oldMap = worldNetworks.getOrDefault(world, Collections.emptyMap());
		Map<class_2338,Integer> newMap = new HashMap<>();
		Set<class_2338> visited = new HashSet<>();
		// Ids already given to a cluster in this pass, so the parts of a split network differ.
		Set<Integer> usedIds = new HashSet<>();

		// Only this world's pipes are walked; each world keeps its own set.
		Set<class_2338> pipes = fluidPipes.getOrDefault(world, Collections.emptySet());
		for (class_2338 start : pipes) {
			if (visited.contains(start)) continue;

			List<class_2338> cluster = new ArrayList<>();
			Deque<class_2338> queue = new ArrayDeque<>();
			queue.add(start);
			visited.add(start);
			cluster.add(start);

			while (!queue.isEmpty()) {
				class_2338 cur = queue.poll();
				// The cast requires every registered position to still hold a fluid pipe block
				// entity at recompute time.
				FluidPipeBlockEntity curBe = (FluidPipeBlockEntity) world.method_8321(cur);

				for (class_2350 d : class_2350.values()) {
					class_2338 nb = cur.method_10093(d);
					if (!pipes.contains(nb) || visited.contains(nb)) continue;

					FluidPipeBlockEntity nbBe = (FluidPipeBlockEntity) world.method_8321(nb);
					if (!curBe.canConnect(d) || !nbBe.canConnect(d.method_10153())) continue;

					visited.add(nb);
					queue.add(nb);
					cluster.add(nb);
				}
			}

			// Reuse old network ID if any of these pipes already had one
			int chosen = cluster.stream()
					.mapToInt(pipe -> oldMap.getOrDefault(pipe, -1))
					.filter(id -> id > 0 && !usedIds.contains(id))
					.min()
					.orElseGet(() -> nextNetworkId++);
			usedIds.add(chosen);

			for (class_2338 p : cluster) {
				newMap.put(p, chosen);
				class_2586 be = world.method_8321(p);
				if (be instanceof FluidPipeBlockEntity pipeBe) {
					pipeBe.setNetworkId(chosen);
				}
			}
		}

		worldNetworks.put(world, newMap);
	}

	@Override
	public void registerPipe(class_1937 world, class_2338 pos, PipeType type) {
		if (type != PipeType.FLUID) return;
		fluidPipes.computeIfAbsent(world, w -> new HashSet<>()).add(pos);
		recomputeNetworks(world);
	}

	@Override
	public void removePipe(class_1937 world, class_2338 pos) {
		fluidPipes.computeIfAbsent(world, w -> new HashSet<>()).remove(pos);
		recomputeNetworks(world);
	}

	@Override
	public void tickNetwork(class_1937 world, PipeType type) {
	}

	/**
	 * Builds and returns a BFS path of pipe positions from “from” to the first reachable
	 * block that exposes a Storage<FluidVariant> and that “from” does not extract from.
	 */
	@Override
	public List<class_2338> findPath(class_1937 world, class_2338 from, PipeType type, @Nullable class_1263 ignored) {
		if (type != PipeType.FLUID) return Collections.emptyList();

		class_2586 startBe = world.method_8321(from);
		if (!(startBe instanceof FluidPipeBlockEntity sourcePipe)) {
			return Collections.emptyList();
		}
		// If this pipe isn't part of any known network, we can't path.
		int myNet = getNetworkId(world, from);
		// A pipe that is placed but not yet recomputed has no ID and gets no path.
		if (myNet < 0) return Collections.emptyList();

		// BFS over other fluid-pipes that are in the same network ID:
		Deque<class_2338> frontier = new ArrayDeque<>();
		Map<class_2338, class_2338> cameFrom = new HashMap<>();
		Set<class_2338> visited = new HashSet<>();

		Set<class_2338> pipes = fluidPipes.getOrDefault(world, Collections.emptySet());
		frontier.add(from);
		visited.add(from);

		while (!frontier.isEmpty()) {
			class_2338 current = frontier.poll();
			FluidPipeBlockEntity currentPipe = (FluidPipeBlockEntity) world.method_8321(current);

			for (class_2350 dir : class_2350.values()) {
				// Only faces this pipe opens are explored, so a storage on a closed face is never
				// reached.
				if (!currentPipe.canConnect(dir)) continue;
				class_2338 next = current.method_10093(dir);

				if (!visited.add(next)) continue;

				// Pipes of another network ID fall through to the storage check instead of being
				// traversed.
				if (pipes.contains(next) && getNetworkId(world, next) == myNet) {
					// continue BFS into the neighbor pipe, provided it connects back toward us:
					class_2586 be2 = world.method_8321(next);
					if (be2 instanceof FluidPipeBlockEntity nbr && nbr.canConnect(dir.method_10153())) {
						frontier.add(next);
						cameFrom.put(next, current);
					}
				} else {
					// The storages the start pipe extracts from are its sources, not destinations,
					// so the search passes over them.
					if (currentPipe == sourcePipe && sourcePipe.isExtracting(dir)) continue;
					// Stopping condition: does “next” expose a Storage<FluidVariant> on this side?
					Storage<FluidVariant> storage = FluidStorage.SIDED.find(
							world,
							next,
							dir.method_10153()
					);
					// The first other storage found wins; there is no check that it can accept the
					// fluid in question.
					if (storage != null) {
						// build path [ …, current, next ]
						List<class_2338> path = new ArrayList<>();
						class_2338 step = current;
						// The start position is never added, so a storage right next to "from"
						// gives a path holding only that storage.
						while (!step.equals(from)) {
							path.add(0, step);
							step = cameFrom.get(step);
						}
						path.add(next);
						return path;
					}
				}
			}
		}

		return Collections.emptyList();
	}

	@Override
	public class_2338 getNextDestination(class_1937 world, class_2338 from, PipeType type) {
		// The destination is the last entry of the path from findPath()
		List<class_2338> path = findPath(world, from, type, null);
		// Returns null when no storage is reachable.
		return path.isEmpty() ? null : path.get(path.size() - 1);
	}

	/** Returns the network ID for a given pipe (or –1 if not in a network). */
	public int getNetworkId(class_1937 world, class_2338 pos) {
		return worldNetworks.getOrDefault(world, Collections.emptyMap())
				.getOrDefault(pos, -1);
	}
}
