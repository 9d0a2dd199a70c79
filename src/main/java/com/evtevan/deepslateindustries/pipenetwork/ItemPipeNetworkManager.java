package com.evtevan.deepslateindustries.pipenetwork;

import com.evtevan.deepslateindustries.blockentities.ItemPipeBlockEntity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;

import org.jetbrains.annotations.Nullable;

/**
 * Singleton that groups item pipes into clusters per world and finds paths to inventories with
 * free space.
 */
public class ItemPipeNetworkManager implements PipeNetworkManager {
	private static final ItemPipeNetworkManager INSTANCE = new ItemPipeNetworkManager();
	public static ItemPipeNetworkManager getInstance() {
		return INSTANCE;
	}

	// ─── STATE ────────────────────────────────────────────────

	// { world → item-pipe positions }
	private final Map<class_1937, Set<class_2338>> itemPipes = new HashMap<>();

	// { world → ( pipePos → networkId ) }
	private final Map<class_1937, Map<class_2338, Integer>> worldNetworks = new HashMap<>();

	// Next unique network ID
	private int nextNetworkId = 1;

	// ─── NETWORK RECOMPUTATION (FLOOD-FILL) ─────────────────────

	/**
	 * Recompute clusters of connected item pipes for one world.
	 * Called whenever one pipe is added or removed.
	 */
	private void recomputeNetworks(class_1937 world) {
		// A world seen for the first time starts with an empty old map, so all its clusters
		// receive fresh IDs.
		Map<class_2338,Integer> oldMap = worldNetworks.getOrDefault(world, Collections.emptyMap());
		Map<class_2338,Integer> newMap = new HashMap<>();
		Set<class_2338> visited = new HashSet<>();
		// Ids already given to a cluster in this pass, so the parts of a split network differ.
		Set<Integer> usedIds = new HashSet<>();

		// flood-fill from each pipe
		Set<class_2338> pipes = itemPipes.getOrDefault(world, Collections.emptySet());
		for (class_2338 start : pipes) {
			if (visited.contains(start)) continue;

			// BFS to collect this cluster
			List<class_2338> cluster = new ArrayList<>();
			Deque<class_2338> queue = new ArrayDeque<>();
			queue.add(start);
			visited.add(start);
			cluster.add(start);

			while (!queue.isEmpty()) {
				class_2338 cur = queue.poll();
				ItemPipeBlockEntity curBe = (ItemPipeBlockEntity)world.method_8321(cur);
				for (class_2350 d : class_2350.values()) {
					class_2338 nb = cur.method_10093(d);
					// Only registered positions are flood-filled; an item pipe that was never
					// registered breaks the chain.
					if (!pipes.contains(nb) || visited.contains(nb)) continue;
					ItemPipeBlockEntity nbBe = (ItemPipeBlockEntity)world.method_8321(nb);
					if (!curBe.canConnect(d) || !nbBe.canConnect(d.method_10153())) {
						continue;
					}

					visited.add(nb);
					queue.add(nb);
					cluster.add(nb);
				}
			}

			// Try to reuse an old networkId if any pipe in this cluster already had one:
			int chosen = cluster.stream()
					.mapToInt(pipe -> oldMap.getOrDefault(pipe, -1))
					.filter(id -> id > 0 && !usedIds.contains(id))
					.min()       // pick the smallest positive ID no other cluster took
					.orElseGet(() -> nextNetworkId++); // never used → allocate fresh
			usedIds.add(chosen);

			// Stamp that ID into each pipe:
			for (class_2338 p : cluster) {
				newMap.put(p, chosen);
				class_2586 be = world.method_8321(p);
				if (be instanceof ItemPipeBlockEntity pipeBe) {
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

	// ─── REGISTER / REMOVE ──────────────────────────────────────────

	@Override
	public void registerPipe(class_1937 world, class_2338 pos, PipeType type) {
		if (type != PipeType.ITEM) return;
		itemPipes.computeIfAbsent(world, w -> new HashSet<>()).add(pos);
		recomputeNetworks(world);
	}

	@Override
	public void removePipe(class_1937 world, class_2338 pos) {
		itemPipes.computeIfAbsent(world, w -> new HashSet<>()).remove(pos);
		recomputeNetworks(world);
	}

	// ─── TICK + PATHFINDING ─────────────────────────────────────────

	@Override
	public void tickNetwork(class_1937 world, PipeType type) {
	}

	/**
	 * Builds and returns a BFS path of pipe positions from “from” to the first reachable
	 * inventory outside of the item pipes that is not the source inventory and has room.
	 * If no valid destination, returns empty list.
	 */
	@Override
	public List<class_2338> findPath(class_1937 world, class_2338 from, PipeType type, @Nullable class_1263 sourceInv) {
		if (type != PipeType.ITEM) return Collections.emptyList();

		// 1) If “from” isn’t actually an item-pipe anymore (just broken) bail out:
		class_2586 startBe = world.method_8321(from);
		if (!(startBe instanceof ItemPipeBlockEntity sourcePipe)) {
			return Collections.emptyList();
		}

		// Goes through the singleton rather than this instance; the result is the same because
		// only one instance exists.
		int myNet = ItemPipeNetworkManager.getInstance().getNetworkId(world, from);
		if (myNet < 0) return Collections.emptyList();

		// BFS over other item-pipes that are in the same network ID:
		Deque<class_2338> frontier = new ArrayDeque<>();
		Map<class_2338, class_2338> cameFrom = new HashMap<>();
		Set<class_2338> visited = new HashSet<>();

		Set<class_2338> pipes = itemPipes.getOrDefault(world, Collections.emptySet());
		frontier.add(from);
		visited.add(from);

		while (!frontier.isEmpty()) {
			class_2338 current = frontier.poll();
			ItemPipeBlockEntity currentPipe = (ItemPipeBlockEntity)world.method_8321(current);

			for (class_2350 dir : class_2350.values()) {
				if (!currentPipe.canConnect(dir)) continue;
				class_2338 next = current.method_10093(dir);
				if (!visited.add(next)) continue;

				// 1) If “next” is another item-pipe with matching networkId AND connecting back toward us:
				if (pipes.contains(next) && ItemPipeNetworkManager.getInstance().getNetworkId(world, next) == myNet) {
					class_2586 be2 = world.method_8321(next);
					if (be2 instanceof ItemPipeBlockEntity nbr && nbr.canConnect(dir.method_10153())) {
						frontier.add(next);
						cameFrom.put(next, current);
					}
				}
				// 2) Else if “next” is any other block with a valid Inventory (i.e. destination):
				else {
					class_2586 raw = world.method_8321(next);
					class_1263 inv = null;
					// Pipes that are not registered or belong to another network are never treated
					// as inventories.
					if (raw != null && !(raw instanceof ItemPipeBlockEntity)) {
						// Either the block entity itself is an inventory, or it belongs to a chest block
						inv = extractInventoryFrom(raw, world, next);
					}

					// Identity comparison: the inventory the items came from is skipped only when
					// it is the same object.
					if (inv != null && inv != sourceInv) {
						// quick “has room” check:
						if (hasRoom(inv)) {
							// Build a path: from → … → current → next
							List<class_2338> path = new ArrayList<>();
							class_2338 step = current;
							// Walks cameFrom back to the start; each pipe in the chain was
							// recorded when it was queued, so the lookup never returns null before
							// reaching "from".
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
		}

		return Collections.emptyList();
	}

	@Nullable
	private class_1263 extractInventoryFrom(class_2586 be, class_1937 world, class_2338 pos) {
		// The pipe exclusion repeats the caller's check, so this helper stays correct when called
		// on its own.
		if (be instanceof class_1263 inv && !(be instanceof ItemPipeBlockEntity)) {
			return inv;
		}

		// For a chest block the combined inventory is fetched, so a double chest counts as one
		// destination.
		if (be != null && world != null && world.method_8320(pos).method_26204() instanceof class_2281 chest) {
			return class_2281.method_17458(chest, world.method_8320(pos), world, pos, false);
		}

		return null;
	}

	/**
	 * An inventory counts as having room if any slot is empty or below its stack's max count;
	 * slot-specific insertion rules are not checked.
	 */
	private boolean hasRoom(class_1263 inv) {
		int size = inv.method_5439();
		for (int i = 0; i < size; i++) {
			class_1799 s = inv.method_5438(i);
			if (s.method_7960()) return true;
			if (s.method_7947() < s.method_7914()) return true;
		}
		return false;
	}

	@Override
	public class_2338 getNextDestination(class_1937 world, class_2338 pipePos, PipeType type) {
		// The destination is the last entry of the path from findPath()
		List<class_2338> path = findPath(world, pipePos, type, null);
		// Passing null as the source means no inventory is excluded, so the start inventory itself
		// can be returned.
		return path.isEmpty() ? null : path.get(path.size() - 1);
	}
}
