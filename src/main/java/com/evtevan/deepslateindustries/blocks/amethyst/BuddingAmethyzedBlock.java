/*
 * Budding block that grows buds on its neighbours over random ticks, one stage at a time. Each
 * successful tick picks one of the six sides at random. That side either gets a new small bud or
 * has its bud upgraded. Upgrades go small to medium to large to cluster, only when the bud there
 * is attached to this block. New buds are waterlogged when placed into water. Projectile hits play
 * two sounds on the server.
 */
package com.evtevan.deepslateindustries.blocks.amethyst;

import com.mojang.serialization.MapCodec;
import com.evtevan.deepslateindustries.registries.BlockRegistry;

import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5542;
import net.minecraft.class_5819;

public class BuddingAmethyzedBlock extends class_2248 {

	public BuddingAmethyzedBlock(class_4970.class_2251 settings) {
		super(settings);
	}

    public static final MapCodec<BuddingAmethyzedBlock> CODEC = method_54094(BuddingAmethyzedBlock::new);
	/**
	 * Used as a bound for nextInt, so a random tick grows something with chance 1 in 5.
	 */
	public static final int GROW_CHANCE = 5;
	private static final class_2350[] DIRECTIONS = class_2350.values();

    public MapCodec<BuddingAmethyzedBlock> method_53969() {
		return CODEC;
	}

	// The copied AMETHYST_BLOCK settings do not tick randomly; method_9514 needs random ticks.
	protected boolean method_9542(class_2680 state) {
		return true;
	}

	protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
		if (!world.field_9236) {
			class_2338 blockPos = hit.method_17777();
			// Pitch is 0.5 plus a random float times 1.2, so it falls between 0.5 and 1.7.
			world.method_8396(null, blockPos, class_3417.field_26982, class_3419.field_15245, 1.0F, 0.5F + world.field_9229.method_43057() * 1.2F);
			world.method_8396(null, blockPos, class_3417.field_26980, class_3419.field_15245, 1.0F, 0.5F + world.field_9229.method_43057() * 1.2F);
		}
	}

	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (random.method_43048(GROW_CHANCE) == 0) {
			// Any of the six directions is equally likely, so a given side is chosen about 1 in 30
			// ticks overall.
			class_2350 direction = DIRECTIONS[random.method_43048(DIRECTIONS.length)];
			class_2338 blockPos = pos.method_10093(direction);
			class_2680 blockState = world.method_8320(blockPos);
			class_2248 block = null;
			if (canGrowIn(blockState)) {
				block = BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD;
			} else if (blockState.method_27852(BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD) && blockState.method_11654(class_5542.field_27087) == direction) {
				block = BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD;
			} else if (blockState.method_27852(BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD) && blockState.method_11654(class_5542.field_27087) == direction) {
				block = BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD;
			} else if (blockState.method_27852(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD) && blockState.method_11654(class_5542.field_27087) == direction) {
				block = BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER;
			}

			// Null when the chosen side is blocked or already a full cluster, so nothing changes.
			if (block != null) {
				// Waterlogging comes from the fluid of the replaced state, so a bud grown into a
				// water source stays wet.
				world.method_8501(blockPos, block.method_9564().method_11657(class_5542.field_27087, direction).method_11657(class_5542.field_27086, blockState.method_26227().method_15772() == class_3612.field_15910));
			}
		}
	}

	public static boolean canGrowIn(class_2680 state) {
		// && binds tighter than ||, so this is air, or the water block with fluid level 8. Flowing
		// water with a lower level fails.
		return state.method_26215() || state.method_27852(class_2246.field_10382) && state.method_26227().method_15761() == 8;
	}
}
