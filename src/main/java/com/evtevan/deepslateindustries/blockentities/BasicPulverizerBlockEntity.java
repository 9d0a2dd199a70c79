/*
 * Grinds the item in slot 0 into slot 1 by pulverizer recipes, paying energy on each tick of
 * progress. Each tick, tickServer looks up a recipe for the input and clears progress if the input
 * is gone. Otherwise it advances cookTime while the output has room and energy suffices, and on
 * completion it removes one input and rolls each result's chance. Energy and progress reach the
 * screen through propertyDelegate. The per-side slot lists admit items into slot 0 only from the
 * top and let only slot 1 be taken out, from the bottom and sides.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.blockentities.abstracts.ImplementedInventory;
import com.evtevan.deepslateindustries.blockentities.abstracts.PoweredMachineBlockEntity;
import com.evtevan.deepslateindustries.networking.EnergySyncS2CPacket;
import com.evtevan.deepslateindustries.recipes.PulverizerRecipe;
import com.evtevan.deepslateindustries.recipes.PulverizerRecipeInput;
import com.evtevan.deepslateindustries.recipes.PulverizerResult;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import com.evtevan.deepslateindustries.registries.RecipeRegistry;
import com.evtevan.deepslateindustries.screenhandlers.BasicPulverizerScreenHandler;

import java.util.Optional;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_5819;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;

import team.reborn.energy.api.base.SimpleEnergyStorage;

public class BasicPulverizerBlockEntity extends PoweredMachineBlockEntity
        implements class_1278, ExtendedScreenHandlerFactory<EnergySyncS2CPacket>, ImplementedInventory {
    /**
     * Two slots: 0 holds the input and 1 the output.
     */
    private class_2371<class_1799> inv;
    protected final class_3913 propertyDelegate;
    /**
     * The top exposes the input; the bottom and the sides both expose the output.
     */
    private static final int[] TOP_SLOTS = new int[] { 0 };
    private static final int[] BOTTOM_SLOTS = new int[] { 1 };
    private static final int[] SIDE_SLOTS = new int[] { 1 };
    public int cookTime;
    public int cookTimeTotal;
    /**
     * Starts at 12, but every tick with a matching recipe overwrites it with that recipe's cost.
     */
    public int energyCost = 12;

    public BasicPulverizerBlockEntity(class_2338 pos, class_2680 state) {
        // Capacity 50000, max insert 512 and max extract 0, in the order BatteryBlockEntity names
        // them.
        super(BlockEntityRegistry.BASIC_PULVERIZER, pos, state, 50000L, 512L, 0L);
        this.inv = class_2371.method_10213(2, class_1799.field_8037);
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                // Indexes 0 and 1 read the energy amount and capacity cast to int; 2 and 3 read
                // the progress counters.
                switch (index) {
                    case 0:
                        return (int) energy.getAmount();
                    case 1:
                        return (int) energy.getCapacity();
                    case 2:
                        return cookTime;
                    case 3:
                        return cookTimeTotal;
                    default:
                        return 0;
                }
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0:
                        cookTime = value;
                        break;
                    case 1:
                        cookTimeTotal = value;
                        break;
                    case 2:
                    case 3:
                        break;
                }
            }

            @Override
            public int method_17389() {
                return 4;
            }
        };
    }

    /**
     * @return The energy storage for io
     */
    public SimpleEnergyStorage getEnergyStorage() {
        return energy;
    }

    public SimpleEnergyStorage getEnergyProvider(class_2350 direction) {
        return energy;
    }

    /**
     * Asks for a recipe of the pulverizer type that matches the single input stack wrapped as a
     * recipe input; empty when none matches.
     */
    private static Optional<class_8786<PulverizerRecipe>> getCurrentRecipe(class_1937 world, class_1799 input) {
        return world.method_8433().method_8132(RecipeRegistry.PULVERIZER_RECIPE_TYPE,
                new PulverizerRecipeInput(input),
                world);
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, BasicPulverizerBlockEntity blockEntity) {
        // Grinding runs only on the server.
        if (world.method_8608())
            return;

        class_1799 input = blockEntity.method_5438(0);
        class_1799 output = blockEntity.method_5438(1);

        // Looked up every tick, so changing the input switches recipe at once.
        Optional<class_8786<PulverizerRecipe>> optionalRecipe = getCurrentRecipe(world, input);

        // Removing the input mid-grind throws away all progress.
        if (input.method_7960() && blockEntity.cookTime > 0) {
            blockEntity.cookTime = 0;
            blockEntity.cookTimeTotal = 0;
            blockEntity.method_5431();
            return;
        }

        if (optionalRecipe.isPresent()) {
            PulverizerRecipe recipe = optionalRecipe.get().comp_1933();

            // Set only while unset, so a total loaded from the tag is kept.
            if (blockEntity.cookTimeTotal <= 0)
                blockEntity.cookTimeTotal = recipe.getCookTime();
            blockEntity.energyCost = recipe.getEnergyCost();
            // The cost is taken once per tick of progress, below, and only when the output has
            // room: a 100-tick recipe that costs 12 per tick uses 1200.
            if (blockEntity.energy.amount - blockEntity.energyCost > 0) {
                // What one grind adds to the output if every result's chance succeeds.
                int totalOutputCount = recipe.results().stream().mapToInt(result -> result.stack().method_7947()).sum();
                // Drawn from the world's random source, so chance rolls differ between grinds.
                class_5819 random = world.method_8409();

                // Because && binds tighter than ||, an empty output is always accepted. Otherwise
                // the output must match the recipe result and have room for all of its results.
                boolean canInsert = output.method_7960() || class_1799.method_31577(output, recipe.method_8110(null))
                        && (output.method_7947() + totalOutputCount) <= output.method_7914();

                if (canInsert) {
                    if (blockEntity.energy.amount >= recipe.getEnergyCost()) {
                        blockEntity.energy.amount -= recipe.getEnergyCost();
                        // Example: with a 100-tick recipe, cookTime reaches 100 on the hundredth
                        // paid tick, the grind completes and cookTime returns to 0.
                        blockEntity.cookTime++;
                        if (blockEntity.cookTime >= recipe.getCookTime()) {
                            blockEntity.cookTime = 0;
                            // The total keeps the recipe length, so the next item's progress has
                            // the same scale.
                            blockEntity.cookTimeTotal = recipe.getCookTime();
                            // One input item per grind, whatever the number of results.
                            input.method_7934(1);

                            for (PulverizerResult result : recipe.results()) {
                                // Each result rolls on its own against its chance value, so one
                                // grind can yield some results and not others.
                                if (random.method_43057() <= result.chance()) {
                                    class_1799 resultItem = result.stack();

                                    // If the slot is empty, it takes a copy of this result. A
                                    // result of a different item from the slot's current contents
                                    // is placed nowhere.
                                    if (blockEntity.method_5438(1).method_7960()) {
                                        blockEntity.method_5447(1, resultItem.method_7972());
                                    } else if (class_1799.method_31577(blockEntity.method_5438(1), resultItem)) {

                                        // Only a result of the output's own item is added; the
                                        // room for all results was checked above.
                                        blockEntity.method_5438(1).method_7933(resultItem.method_7947());
                                    }
                                }
                            }
                        }
                    } else {
                        // Running short of energy clears progress.
                        blockEntity.cookTime = 0;
                    }
                } else {
                    // A full or mismatched output also clears progress, so the grind restarts once
                    // room appears.
                    blockEntity.cookTime = 0;
                }
            }

            // Runs on every tick a recipe matched, even without progress, so clients get an update
            // each of those ticks.
            blockEntity.method_5431();
        }
    }

    @Override
    public boolean supportsInsertion() {
        // Reports that this machine accepts energy.
        return true;
    }

    @Override
    public void tick(class_1937 world, class_2338 pos, class_2680 state, PoweredMachineBlockEntity blockEntity) {

    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11007(nbt, lookup);
        // The counters are written as shorts and read back with the matching short getter under
        // the same keys.
        nbt.method_10575("CookTime", (short) this.cookTime);
        nbt.method_10575("CookTimeTotal", (short) this.cookTimeTotal);
        class_1262.method_5426(nbt, this.inv, lookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11014(nbt, lookup);
        // A fresh two-slot list, so slots absent from the tag end up empty rather than keeping old
        // stacks.
        inv = class_2371.method_10213(2, class_1799.field_8037);
        class_1262.method_5429(nbt, this.inv, lookup);
        this.cookTime = nbt.method_10568("CookTime");
        this.cookTimeTotal = nbt.method_10568("CookTimeTotal");
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = super.method_16887(registryLookup);
        // The update tag carries the same fields as the saved data.
        method_11007(nbt, registryLookup);
        return nbt;
    }

    @Override
    public EnergySyncS2CPacket getScreenOpeningData(class_3222 serverPlayerEntity) {
        // The screen opening data is only this block's position.
        return new EnergySyncS2CPacket(field_11867);
    }

    @Override
    public void method_5431() {
        // After marking dirty, sends a block update with flag 3 when a world is attached, which is
        // how tickServer's changes reach clients.
        super.method_5431();
        if (this.field_11863 != null)
            this.field_11863.method_8413(field_11867, this.method_11010(), this.method_11010(), 3);

    }

    @Override
    public int[] method_5494(class_2350 side) {
        // Bottom gives the output; top gives the input; every other side gives the output.
        if (side == class_2350.field_11033) {
            return BOTTOM_SLOTS;
        } else {
            return side == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
        }
    }

    public boolean method_5437(int slot, class_1799 stack) {
        // Slot 1 is the output, which takes no items from outside. This class has only slots 0 and
        // 1, so the check for slots 2 and 3 never matches.
        if (slot == 1)
            return false;
        if (slot == 2 || slot == 3) {
            return stack.method_7909() == ItemRegistry.AMETHYST_DUST;
        }

        return true;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // The direction plays no part; insertion follows the same slot rule, so only slot 0
        // accepts items.
        return this.method_5437(slot, stack);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Only the output slot can be taken out, from whichever sides list it.
        return slot == 1;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return this.inv;
    }

    @Override
    public class_2561 method_5476() {
        // The title comes from the translation key of the block holding this entity.
        return class_2561.method_43471(method_11010().method_26204().method_9539());
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The handler gets the same delegate, so it reads the live energy and progress values.
        return new BasicPulverizerScreenHandler(syncId, playerInventory, this,
                this.propertyDelegate, this);
    }
}
