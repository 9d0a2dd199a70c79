/*
 * Directional block that can hold water and attaches to the face it was placed against. Its
 * outline shape is a box of the given height and side inset. All six orientations are built once
 * in the constructor and chosen by the facing property. It survives only while the block behind it
 * supports that face, and it turns to air when that support changes and fails. Placement, rotation
 * and mirroring all work through the facing property, and the waterlogged property makes it report
 * still water.
 */
package com.evtevan.deepslateindustries.blocks.amethyst;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CrystalyzedAmethystCluster extends class_2248 implements class_3737 {
	/**
	 * Reads and writes the height and inset under "height" and "aabb_offset" together with the
	 * block settings. This is why both values are kept as fields.
	 */
	public static final MapCodec<CrystalyzedAmethystCluster> CODEC = RecordCodecBuilder.mapCodec(
		instance -> instance.group(
				Codec.FLOAT.fieldOf("height").forGetter(crystalyzedAmethystCluster -> crystalyzedAmethystCluster.height),
				Codec.FLOAT.fieldOf("aabb_offset").forGetter(crystalyzedAmethystCluster -> crystalyzedAmethystCluster.xzOffset),
				method_54096()
			)
			.apply(instance, CrystalyzedAmethystCluster::new)
	);
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	public static final class_2753 FACING = class_2741.field_12525;
	private final float height;
	private final float xzOffset;
	protected final class_265 northShape;
	protected final class_265 southShape;
	protected final class_265 eastShape;
	protected final class_265 westShape;
	protected final class_265 upShape;
	protected final class_265 downShape;

    public MapCodec<CrystalyzedAmethystCluster> method_53969() {
		return CODEC;
	}

	public CrystalyzedAmethystCluster(float height, float xzOffset, class_4970.class_2251 settings) {
		super(settings);
		// Default is dry and pointing up. Both properties are registered in the builder method at
		// the end, which must already have run.
		this.method_9590(this.method_9564().method_11657(WATERLOGGED, false).method_11657(FACING, class_2350.field_11036));
		// Units are pixels of a 16-pixel block. With height 7 and inset 3, up spans x 3..13, y
		// 0..7, z 3..13, and down spans y 9..16.
		this.upShape = class_2248.method_9541(xzOffset, 0.0, xzOffset, 16.0F - xzOffset, height, 16.0F - xzOffset);
		this.downShape = class_2248.method_9541(xzOffset, 16.0F - height, xzOffset, 16.0F - xzOffset, 16.0, 16.0F - xzOffset);
		// Each shape hugs the side it is attached to. A north-facing cluster rests on the block to
		// its south, so it spans z from 16 minus height to 16.
		this.northShape = class_2248.method_9541(xzOffset, xzOffset, 16.0F - height, 16.0F - xzOffset, 16.0F - xzOffset, 16.0);
		this.southShape = class_2248.method_9541(xzOffset, xzOffset, 0.0, 16.0F - xzOffset, 16.0F - xzOffset, height);
		this.eastShape = class_2248.method_9541(0.0, xzOffset, xzOffset, height, 16.0F - xzOffset, 16.0F - xzOffset);
		this.westShape = class_2248.method_9541(16.0F - height, xzOffset, xzOffset, 16.0, 16.0F - xzOffset, 16.0F - xzOffset);
		this.height = height;
		this.xzOffset = xzOffset;
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		class_2350 direction = state.method_11654(FACING);
		return switch (direction) {
			case field_11043 -> this.northShape;
			case field_11035 -> this.southShape;
			case field_11034 -> this.eastShape;
			case field_11039 -> this.westShape;
			case field_11033 -> this.downShape;
			// Up and any unlisted direction fall through to the upward shape.
			default -> this.upShape;
		};
	}

	protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_2350 direction = state.method_11654(FACING);
		// The support is one step opposite the facing. For facing up, the block below is asked
		// whether its top face can support.
		class_2338 blockPos = pos.method_10093(direction.method_10153());
		return world.method_8320(blockPos).method_26206(world, blockPos, direction);
	}

	@Override
	protected class_2680 method_9559(
		class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos
	) {
		if (state.method_11654(WATERLOGGED)) {
			// A water fluid tick is scheduled at water's own rate, so surrounding water keeps
			// flowing around a waterlogged cluster.
			world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}

		// Only an update from the support side can remove the cluster. Updates from other sides go
		// to the default handling.
		return direction == state.method_11654(FACING).method_10153() && !state.method_26184(world, pos)
			? class_2246.field_10124.method_9564()
			: super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		// Waterlogged only when the fluid at the target position is exactly that water fluid. The
		// facing is the clicked face, so the cluster points away from the surface.
		return this.method_9564()
				.method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910)
			.method_11657(FACING, ctx.method_8038());
	}

	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
	}

	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// The mirror is applied as the rotation that maps the current facing, so only the facing
		// changes.
		return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		// A waterlogged cluster reports a still water source, not a falling one. Otherwise it uses
		// the base fluid state.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(WATERLOGGED, FACING);
	}
}
