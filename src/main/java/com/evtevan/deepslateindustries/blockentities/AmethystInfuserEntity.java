/*
 * A powered block that acts on the block MaxHeight (3) positions along field_11036 from itself,
 * once every 16 calls to tickServer. If that block is class_2246.field_27159, it advances
 * buddingStage and on the thirteenth pass turns the block into field_27160. If the block is a
 * class_5543, it calls method_26199 on it, and while every neighbour listed in
 * class_2318.field_10927 is field_27161 it advances crystalizedStage. On the seventh pass it
 * replaces those neighbours with large crystalyzed clusters and the block with
 * BUDDING_AMETHYZED_BLOCK. Each infuser has its own timer and stage counters, while the settings
 * fields are static.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.blockentities.abstracts.PoweredMachineBlockEntity;
import com.evtevan.deepslateindustries.blocks.amethyst.CrystalyzedAmethystCluster;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.registries.BlockRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5543;

import team.reborn.energy.api.base.SimpleEnergyStorage;

public class AmethystInfuserEntity extends PoweredMachineBlockEntity {

    // The settings are shared by every infuser; the timer and the growth stages are each one's own.
    public static int MaxHeight = 3;
    /**
     * The constructor adds two blocks to this list and checks for each one first, so creating many
     * infusers leaves no duplicates.
     */
    public static List<class_2248> ALLOWED_PASS = new ArrayList<>();
    /**
     * Shared by every infuser; the timer below is compared against it for equality.
     */
    private static int rateTickLimit = 15;
    private int currentTickRate = 0;
    private int crystalizedStage = 0;
    private int buddingStage = 0;

    public AmethystInfuserEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityRegistry.AMETHYST_INFUSER, pos, state, 10000, 512, 512);
        if (!ALLOWED_PASS.contains(class_2246.field_27159)) {
            ALLOWED_PASS.add(class_2246.field_27159);
        }
        if (!ALLOWED_PASS.contains(class_2246.field_27160)) {
            ALLOWED_PASS.add(class_2246.field_27160);
        }
    }

    public SimpleEnergyStorage getEnergyStorage() {
        return energy;
    }

    public SimpleEnergyStorage getEnergyProvider(class_2350 direction) {
        return energy;
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, PoweredMachineBlockEntity be) {
        // Returns at once when world.method_8608() is true, so the timer only advances past this
        // point.
        if (world.method_8608()) {
            return;
        }

        final AmethystInfuserEntity blockEntity = (AmethystInfuserEntity) be;

        // The counter goes from 0 up to 15 and is reset on the working call, so with a limit of 15
        // the passes happen on calls 16, 32, 48 and so on.
        if (blockEntity.currentTickRate == rateTickLimit) {
            blockEntity.currentTickRate = 0;
            class_2338 AMETHYST_BLOCK_POS = blockEntity.method_11016().method_10079(class_2350.field_11036, MaxHeight);
            class_2680 amethyst_block_state = world.method_8320(AMETHYST_BLOCK_POS);
            class_2248 amethyst_block = amethyst_block_state.method_26204();

            if (amethyst_block == class_2246.field_27159) {
                // buddingStage rises by one per pass from 0 to 12, and the thirteenth pass
                // converts the block, taking 13 × 16 = 208 calls. The counter is not reset when
                // the target is some other block, so a block placed later resumes from the old
                // value.
                if (blockEntity.buddingStage == 12) {
                    blockEntity.buddingStage = 0;
                    world.method_8501(AMETHYST_BLOCK_POS, class_2246.field_27160.method_9564());
                    world.method_8396(null, AMETHYST_BLOCK_POS, class_3417.field_26982, class_3419.field_15245, 1f, 1.5f);
                } else {
                    blockEntity.buddingStage++;

                    // Particles and a quiet sound play on even stages (2, 4 up to 12), at an
                    // offset of method_39332(-1, 1) on each axis.
                    if (blockEntity.buddingStage % 2 == 0) {
                        ((class_3218) world).method_14199(class_2398.field_11203,
                                AMETHYST_BLOCK_POS.method_10263() + world.method_8409().method_39332(-1, 1),
                                AMETHYST_BLOCK_POS.method_10264() + world.method_8409().method_39332(-1, 1),
                                AMETHYST_BLOCK_POS.method_10260() + world.method_8409().method_39332(-1, 1),
                                2, 0.2, 0, 0.2, 0);
                        world.method_8396(null, AMETHYST_BLOCK_POS, class_3417.field_15081, class_3419.field_15245, 0.35f, 1.5f);
                    }
                }
            } else if (amethyst_block instanceof class_5543 buddingAmethystBlock) {
                // method_26199 runs before the neighbour check, so the check sees the world as
                // this call left it.
                buddingAmethystBlock.method_9564().method_26199((class_3218) world, AMETHYST_BLOCK_POS, world.method_8409());

                // A lambda can capture only effectively final locals, so the flag lives in an
                // AtomicBoolean; a single neighbour of any other block type clears it.
                final AtomicBoolean canCrystal = new AtomicBoolean(true);
                class_2318.field_10927.method_30043().forEach((dir) -> {
                    class_2350 direction = dir.comp_71();
                    class_2680 bs = world.method_8320(AMETHYST_BLOCK_POS.method_10093(direction));
                    if (bs.method_26204() != class_2246.field_27161) {
                        canCrystal.set(false);
                    }
                });

                if (!canCrystal.get()) {
                    // Any mismatch restarts the count, so every neighbour must stay in place for
                    // seven passes in a row (stages 0 to 6, then the conversion), which is 112
                    // calls.
                    blockEntity.crystalizedStage = 0;
                } else {
                    if (blockEntity.crystalizedStage == 6) {
                        blockEntity.crystalizedStage = 0;
                        class_2318.field_10927.method_30043().forEach((dir) -> {
                            class_2350 direction = dir.comp_71();
                            class_2338 blockPos = AMETHYST_BLOCK_POS.method_10093(direction);
                            // Each neighbour is overwritten with a large cluster whose FACING is
                            // the direction in which it lies from the target, and only then is the
                            // target itself replaced.
                            world.method_8501(blockPos, BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER.method_9564().method_11657(CrystalyzedAmethystCluster.FACING, direction));
                        });
                        world.method_8501(AMETHYST_BLOCK_POS, BlockRegistry.BUDDING_AMETHYZED_BLOCK.method_9564());
                        world.method_8396(null, AMETHYST_BLOCK_POS, class_3417.field_14839, class_3419.field_15245, 1f, 1.3f);
                    } else {
                        blockEntity.crystalizedStage++;

                        if (blockEntity.crystalizedStage % 2 == 0) {
                            // On even stages every direction gets its own burst of three particles
                            // of a randomly picked type, followed by one sound.
                            class_2318.field_10927.method_30043().forEach((dir) -> {
                                class_2400 randomParticle;

                                // method_39332(1, 3) picks one of three particle types for each
                                // direction; the default branch covers any other value.
                                switch (world.method_8409().method_39332(1, 3)) {
                                    case 1:
                                        randomParticle = class_2398.field_29643;
                                        break;
                                    case 2:
                                        randomParticle = class_2398.field_29645;
                                        break;
                                    case 3:
                                        randomParticle = class_2398.field_29644;
                                        break;
                                    default:
                                        randomParticle = class_2398.field_29642;
                                        break;
                                }

                                ((class_3218) world).method_14199(randomParticle,
                                        AMETHYST_BLOCK_POS.method_10263() + world.method_8409().method_39332(-1, 1),
                                        AMETHYST_BLOCK_POS.method_10264() + world.method_8409().method_39332(-1, 1),
                                        AMETHYST_BLOCK_POS.method_10260() + world.method_8409().method_39332(-1, 1),
                                        3, 0.2, 0.2, 0.2, 0);
                            });
                            world.method_8396(null, AMETHYST_BLOCK_POS, class_3417.field_40971, class_3419.field_15245, 0.7f, 1.65f);
                        }
                    }
                }
            }
        } else {
            blockEntity.currentTickRate++;
        }
    }

    @Override
    public boolean supportsInsertion() {
        return true;
    }

    @Override
    public void tick(class_1937 world, class_2338 pos, class_2680 state, PoweredMachineBlockEntity blockEntity) {

    }
}
