/*
 * A powered four-slot machine that turns one or two input stacks into a result while slot 0 holds
 * AMETHYST_DUST and enough energy is stored. On each call, tickServer looks up a matching recipe,
 * charges the recipe's energy cost and advances cookTime; when cookTime reaches cookTimeTotal it
 * calls craftEnhancerRecipe, which checks and moves the items. propertyDelegate exposes energy and
 * progress to AmethystEnhancerScreenHandler. The NBT methods save and restore slots and counters,
 * and the sided-inventory methods limit what may be inserted and refuse all extraction.
 */
package com.evtevan.deepslateindustries.blockentities;

import com.evtevan.deepslateindustries.blockentities.abstracts.ImplementedInventory;
import com.evtevan.deepslateindustries.blockentities.abstracts.PoweredMachineBlockEntity;
import com.evtevan.deepslateindustries.networking.EnergySyncS2CPacket;
import com.evtevan.deepslateindustries.recipes.AmethystEnhancerRecipe;
import com.evtevan.deepslateindustries.recipes.AmethystInfuserRecipeInput;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import com.evtevan.deepslateindustries.registries.RecipeRegistry;
import com.evtevan.deepslateindustries.screenhandlers.AmethystEnhancerScreenHandler;

import java.util.Optional;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;

import team.reborn.energy.api.base.SimpleEnergyStorage;

public class AmethystEnhancerEntity extends PoweredMachineBlockEntity implements class_1278, ExtendedScreenHandlerFactory<EnergySyncS2CPacket>, ImplementedInventory {

    /**
     * Slots: 0 holds the dust used once per craft, 1 and 2 hold the recipe inputs, and 3 holds the
     * result; the list is rebuilt as four empty slots whenever NBT is read.
     */
    private class_2371<class_1799> inv;
    protected final class_3913 propertyDelegate;
    /**
     * method_5494 hands these out per face: field_11033 reaches slots 2 and 1, field_11036 reaches
     * slot 0, and every other face reaches slot 1; slot 3 is in none of them.
     */
    private static final int[] TOP_SLOTS = {0};
    private static final int[] BOTTOM_SLOTS = {2, 1};
    private static final int[] SIDE_SLOTS = {1};

    public int cookTime;
    public int cookTimeTotal;
    public int energyCost = 12;

    public AmethystEnhancerEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityRegistry.AMETHYST_ENHANCER, pos, state, 50000, 512, 0);

        this.inv = class_2371.method_10213(4, class_1799.field_8037);

        // Index 0 and 1 report stored energy and capacity, cast from long to int, and 2 and 3
        // report the progress counters; any other index reads 0.
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                switch (index) {
                    case 0:
                        return (int) AmethystEnhancerEntity.this.energy.getAmount();
                    case 1:
                        return (int) AmethystEnhancerEntity.this.energy.getCapacity();
                    case 2:
                        return AmethystEnhancerEntity.this.cookTime;
                    case 3:
                        return AmethystEnhancerEntity.this.cookTimeTotal;
                }
                return 0;
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0: AmethystEnhancerEntity.this.cookTime = value; break;
                    case 1: AmethystEnhancerEntity.this.cookTimeTotal = value; break;
                    case 2: AmethystEnhancerEntity.this.cookTime = value; break;
                    case 3: AmethystEnhancerEntity.this.cookTimeTotal = value; break;
                }
            }

            @Override
            public int method_17389() {
                return 4;
            }
        };
    }

    public SimpleEnergyStorage getEnergyStorage() {
        return energy;
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state, PoweredMachineBlockEntity blockEntity) {

    }

    /**
     * Queries method_8433() for a recipe of AMETHYST_ENHANCER_RECIPE_TYPE that matches slots 1 and
     * 2, wrapped in an AmethystInfuserRecipeInput; an empty Optional means nothing matches.
     */
    private static Optional<class_8786<AmethystEnhancerRecipe>> getCurrentRecipe(class_1937 world, class_1799 input, class_1799 input2) {
        return world.method_8433().method_8132(RecipeRegistry.AMETHYST_ENHANCER_RECIPE_TYPE,
                new AmethystInfuserRecipeInput(input, input2), world);
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, AmethystEnhancerEntity blockEntity) {
        class_1799 fuel = blockEntity.inv.get(0);
        class_1799 inputA = blockEntity.inv.get(1);
        class_1799 inputB = blockEntity.inv.get(2);

        Optional<class_8786<AmethystEnhancerRecipe>> recipeOptional = getCurrentRecipe(world, inputA, inputB);

        if (fuel.method_31574(ItemRegistry.AMETHYST_DUST) && recipeOptional.isPresent()) {
            AmethystEnhancerRecipe recipe = recipeOptional.get().comp_1933();

            // cookTimeTotal is filled only when it is zero or less, as on a new entity or after
            // the no-work branch below cleared it; a running cycle keeps its total.
            if (blockEntity.cookTimeTotal <= 0) {
                blockEntity.cookTimeTotal = recipe.getCookTime();
            }

            // The cost is refreshed on every call. Example: with cost 12 and cook time 100 a craft
            // needs 1200 energy over 100 calls, and any call with under 12 stored sends cookTime
            // back to 0 while keeping the total.
            blockEntity.energyCost = recipe.getEnergyCost();

            if (blockEntity.energy.amount >= blockEntity.energyCost) {
                blockEntity.energy.amount -= blockEntity.energyCost;
                blockEntity.cookTime++;

                // The counters are reset before crafting is tried, so if craftEnhancerRecipe
                // refuses (for instance because slot 3 has no room), that cycle's progress is gone
                // and the next cycle starts from 0.
                if (blockEntity.cookTime >= blockEntity.cookTimeTotal) {
                    blockEntity.cookTime = 0;
                    blockEntity.cookTimeTotal = recipe.getCookTime();

                    if (craftEnhancerRecipe(blockEntity.inv, recipe)) {
                        blockEntity.method_5431();
                    }
                }
            } else {
                blockEntity.cookTime = 0;
            }
        } else {
            blockEntity.cookTime = 0;
            blockEntity.cookTimeTotal = 0;
        }

        // method_5431 runs on every call whatever branch was taken, and twice after a successful
        // craft; the override below adds a method_8413 call with flag 3 each time.
        blockEntity.method_5431();
    }

    /**
     * Checks and consumes in one pass. Input A can match either ingredient, so A and B may be
     * placed in either order. The ingredients and then the output's room are checked before
     * anything changes; only then is the output written and the fuel and inputs used.
     */
    public static boolean craftEnhancerRecipe(class_2371<class_1799> slots, AmethystEnhancerRecipe recipe) {
        class_1799 fuelSlot = slots.get(0);
        class_1799 inputA = slots.get(1);
        class_1799 inputB = slots.get(2);
        class_1799 outputSlot = slots.get(3);

        if (!fuelSlot.method_31574(ItemRegistry.AMETHYST_DUST)) {
            return false;
        }

        if (inputA.method_7960()) {
            return false;
        }

        // The recipe's result is read with a null argument; an empty result means nothing is
        // crafted.
        class_1799 result = recipe.method_8110(null);
        if (result.method_7960()) {
            return false;
        }

        class_1856 ingA = recipe.getInputA();
        class_1856 ingB = recipe.getInputB();

        // A second ingredient that is null or for which method_8103 is true makes this a one-input
        // recipe: slot 2 is then neither checked nor consumed.
        boolean hasBInRecipe = ingB != null && !ingB.method_8103();

        // The check accepts the straight order or, for two-input recipes only, the swapped one.
        // Example: ingA matches X and ingB matches Y; slot 1 = Y and slot 2 = X fail the first
        // test but pass the second. A one-input recipe's item must sit in slot 1.
        if (!(ingA.method_8093(inputA) && (!hasBInRecipe || ingB.method_8093(inputB)))
                && !(hasBInRecipe && ingA.method_8093(inputB) && ingB.method_8093(inputA))) {
            return false;
        }

        if (!outputSlot.method_7960()) {
            // Merging needs class_1799.method_31577 to accept the pair and the sum to fit
            // method_7914(): with 60 present, a result of 4 fits a limit of 64, but 61 + 4 = 65
            // returns false with nothing changed.
            if (!class_1799.method_31577(outputSlot, result) || outputSlot.method_7947() + result.method_7947() > outputSlot.method_7914()) {
                return false;
            }
            outputSlot.method_7933(result.method_7947());
        } else {
            slots.set(3, result.method_7972());
        }

        // Items are used only after every check has passed, one from each slot the recipe uses.
        fuelSlot.method_7934(1);
        inputA.method_7934(1);
        if (hasBInRecipe) inputB.method_7934(1);

        return true;
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11007(nbt, lookup);
        // Both counters are saved as shorts, so values beyond 32767 do not come back unchanged
        // after a reload.
        nbt.method_10575("CookTime", (short) this.cookTime);
        nbt.method_10575("CookTimeTotal", (short) this.cookTimeTotal);
        class_1262.method_5426(nbt, this.inv, lookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11014(nbt, lookup);
        // A fresh four-slot list is made first, so slots absent from the tag end up empty instead
        // of keeping earlier contents.
        this.inv = class_2371.method_10213(4, class_1799.field_8037);
        class_1262.method_5429(nbt, this.inv, lookup);
        this.cookTime = nbt.method_10568("CookTime");
        this.cookTimeTotal = nbt.method_10568("CookTimeTotal");
    }

    public class_2371<class_1799> getItems() {
        return this.inv;
    }

    public class_2561 method_5476() {
        return class_2561.method_43471(this.method_11010().method_26204().method_9539());
    }

    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The entity is passed both as the inventory and as the last argument, together with
        // propertyDelegate, so the handler reads the same counters that tickServer updates.
        return new AmethystEnhancerScreenHandler(syncId, playerInventory, this, this.propertyDelegate, this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = super.method_16887(registryLookup);
        // Starts from the parent's compound and adds everything method_11007 writes, slots and
        // counters included.
        method_11007(nbt, registryLookup);
        return nbt;
    }

    @Override
    public EnergySyncS2CPacket getScreenOpeningData(class_3222 serverPlayerEntity) {
        return new EnergySyncS2CPacket(this.field_11867);
    }

    @Override
    public void method_5431() {
        super.method_5431();
        if (this.field_11863 != null) {
            // After the parent's method_5431, when field_11863 is set it gets method_8413 at
            // field_11867, with the current state passed as both states and flag 3.
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    @Override
    public int[] method_5494(class_2350 side) {
        if (side == class_2350.field_11033) {
            return BOTTOM_SLOTS;
        }
        return side == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
    }

    /**
     * Slot 3 never accepts, slot 0 takes only the AMETHYST_DUST item, and slots 1 and 2 take
     * anything; whether the inputs form a recipe is decided later, in tickServer.
     */
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == 3) {
            return false;
        } else if (slot == 0) {
            return stack.method_7909() == ItemRegistry.AMETHYST_DUST;
        } else {
            return true;
        }
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        return this.method_5437(slot, stack);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return false;
    }
}
