/*
 * Every 20 server ticks, makes a fake player act on the block this clicker faces, under the UUID
 * of whoever placed the clicker. tickServer counts ticks and calls simulateRightClick. That method
 * puts the fake player at the clicker's centre, finds the adjacent target, and hands a use action
 * on it to the player's interaction manager. The placer UUID is set through setPlacer, written
 * into both the saved tag and the client update tag, and read back only when present.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.mojang.authlib.GameProfile;
import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;

import java.util.UUID;

import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3225;
import net.minecraft.class_3965;
import net.minecraft.class_5558;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class ClickerBlockEntity extends class_2586 implements class_5558<ClickerBlockEntity> {

    /**
     * Not written to the tag, so it restarts at 0 after a reload.
     */
    private int tickCounter = 0;
    /**
     * Null until setPlacer runs or a tag with placer_uuid is read.
     */
    private UUID placerUuid;

    public ClickerBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityRegistry.CLICKER_BLOCK, pos, state);
    }

    @Override
    public void tick(class_1937 world, class_2338 blockPos, class_2680 blockState,
            ClickerBlockEntity blockEntity) {
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, ClickerBlockEntity blockEntity) {
        if (world.method_8608())
            return;

        // Example: the twentieth call reaches 20, resets the counter to 0 and clicks, giving one
        // click per 20 ticks.
        blockEntity.tickCounter++;
        // tick once a second
        if (blockEntity.tickCounter >= 20) {
            blockEntity.tickCounter = 0;
            blockEntity.simulateRightClick(world, pos, state);
        }

    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    public void simulateRightClick(class_1937 world, class_2338 pos, class_2680 state) {
        // Needs a server world for the fake player; anything else does nothing.
        if (!(world instanceof class_3218 serverWorld))
            return;

        DeepslateIndustries.LOGGER.debug("GETTING OUT THE: {}", "TICKERS");

        // Fake player acting on behalf of the placer
        FakePlayer fakePlayer = FakePlayer.get(serverWorld, new GameProfile(placerUuid, "AutoClickerOf_" + placerUuid));
        class_243 center = class_243.method_24953(pos);
        // Puts the fake player at the clicker's centre with zero yaw and pitch before it acts.
        fakePlayer.method_14251(serverWorld, center.field_1352, center.field_1351, center.field_1350, 0.0F, 0.0F);

        // Get the direction this clicker block is facing
        class_2350 facing = state.method_11654(class_2741.field_12481);

        DeepslateIndustries.LOGGER.debug("GETTING OUT THE: {}", facing.method_10151());

        // Calculate the block the clicker should interact with
        class_2338 targetPos = pos.method_10093(facing);
        class_2680 targetState = world.method_8320(targetPos);
        class_2248 block = targetState.method_26204();

        // Nothing to click on
        if (block == class_2246.field_10124)
            return;

        fakePlayer.method_5664(fakePlayer, targetPos.method_46558(), class_1268.field_5808);

        class_3225 interactionManager = world.method_8503().method_32816(fakePlayer);

        // The hit always reports the target's centre on one fixed face, whatever way the clicker
        // faces.
        class_3965 hitResult = new class_3965(targetPos.method_46558(), class_2350.field_11036, targetPos, false);

        // Simulate the block being interacted with
        interactionManager.method_14262(fakePlayer, world, class_1799.field_8037, class_1268.field_5808, hitResult);

    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Skipped when no placer is known, so the tag then has no placer_uuid.
        if (placerUuid != null) {
            nbt.method_25927("placer_uuid", placerUuid);
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // An absent key leaves the current value untouched.
        if (nbt.method_10545("placer_uuid")) {
            placerUuid = nbt.method_25926("placer_uuid");
        }
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = super.method_16887(registryLookup);
        // The client update tag carries only the placer UUID, not the tick counter.
        if (placerUuid != null) {
            nbt.method_25927("placer_uuid", placerUuid);
        }
        return nbt;
    }

    public void sync() {
        // Runs only on the server, sending a block update with flag 2.
        if (this.field_11863 != null && !this.field_11863.field_9236) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(),
                    2);
        }
    }

    public void setPlacer(class_1657 player) {
        // Marks dirty and then syncs, so the placer reaches both saved data and clients.
        placerUuid = player.method_5667();
        this.method_5431();
        this.sync();

    }

    public UUID getPlacerUuid() {
        return placerUuid;
    }

    public boolean isPlacedBy(UUID uuid) {
        // False when no placer has been recorded.
        return placerUuid != null && placerUuid.equals(uuid);
    }
}
