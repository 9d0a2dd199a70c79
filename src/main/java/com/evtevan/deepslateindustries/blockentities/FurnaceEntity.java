package com.evtevan.deepslateindustries.blockentities;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_1874;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3913;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

import org.jetbrains.annotations.Nullable;

/**
 * The mod's own furnace: slot 0 is the input, 1 the fuel and 2 the output. It burns FuelRegistry
 * fuel and cooks the first recipe of its type that matches the input, like the game's furnace.
 */
public abstract class FurnaceEntity extends class_2624 {
    /**
     * Always three slots; readNbt rebuilds the list at this size.
     */
    protected class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    public int burnTime;
    public int fuelTime;
    public int cookTime;
    public int cookTimeTotal;
    /**
     * Percentage added to the cooking speed: 80 makes a 200-tick recipe take 200 * 100 / 180 = 111
     * ticks.
     */
    protected int cookSpeedBonus = 0;
    private final class_3956<? extends class_1874> recipeType;

    // The indices are the ones class_3858 reads: burn time, fuel time, cook time, total cook time.
    protected final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            // Unknown indices read as 0, and writes to them are dropped.
            return switch (index) {
                case 0 -> burnTime;
                case 1 -> fuelTime;
                case 2 -> cookTime;
                case 3 -> cookTimeTotal;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> burnTime = value;
                case 1 -> fuelTime = value;
                case 2 -> cookTime = value;
                case 3 -> cookTimeTotal = value;
            }
        }

        @Override
        public int method_17389() {
            // Four values, matching the indices above.
            return 4;
        }
    };

    protected FurnaceEntity(class_2591<?> type, class_2338 pos, class_2680 state, class_3956<? extends class_1874> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    public boolean isBurning() {
        return burnTime > 0;
    }

    @Nullable
    private class_1874 getRecipe(class_1937 world) {
        class_1799 input = inventory.get(0);
        // An empty input never queries the recipe manager.
        if (input.method_7960())
            return null;
        // The first matching recipe of this furnace's type, or null.
        return world.method_8433().method_8132(recipeType, new class_9696(input), world).map(class_8786::comp_1933).orElse(null);
    }

    private int getCookTime(class_1937 world) {
        class_1874 recipe = getRecipe(world);
        // 200 ticks, the game's default, when nothing matches; integer division rounds down.
        int time = recipe == null ? 200 : recipe.method_8167();
        return time * 100 / (100 + cookSpeedBonus);
    }

    private static int getFuelTime(class_1799 fuel) {
        if (fuel.method_7960())
            return 0;
        // FuelRegistry answers null for items that do not burn.
        Integer time = FuelRegistry.INSTANCE.get(fuel.method_7909());
        return time == null ? 0 : time;
    }

    private boolean canAcceptOutput(@Nullable class_1874 recipe) {
        // With no recipe there is nothing to cook, which also keeps new fuel from being lit.
        if (recipe == null)
            return false;
        // A cooking recipe's result needs no registries.
        class_1799 result = recipe.method_8110(null);
        class_1799 output = inventory.get(2);
        if (result.method_7960())
            return false;
        if (output.method_7960())
            return true;
        // Same item and components, and room for the whole result: 63 + 1 fits a 64 stack, 64 + 1
        // does not.
        return class_1799.method_31577(output, result) && output.method_7947() + result.method_7947() <= output.method_7914();
    }

    private void craft(class_1874 recipe) {
        class_1799 result = recipe.method_8110(null);
        class_1799 output = inventory.get(2);
        if (output.method_7960()) {
            // A copy, so the slot never holds the recipe's own result stack.
            inventory.set(2, result.method_7972());
        } else {
            output.method_7933(result.method_7947());
        }
        // One input item per craft, whatever the result count.
        inventory.get(0).method_7934(1);
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, FurnaceEntity be) {
        // Read before the decrement, so a fire that runs out and is relit in the same tick leaves
        // LIT untouched.
        boolean wasBurning = be.isBurning();
        boolean dirty = false;
        // burnTime counts down first, so at 0 a new piece of fuel can be lit in this same tick.
        if (be.isBurning())
            be.burnTime--;

        class_1799 fuel = be.inventory.get(1);
        boolean hasInput = !be.inventory.get(0).method_7960();
        // && binds before ||: work goes on while burning, or when both fuel and input are present.
        if (be.isBurning() || !fuel.method_7960() && hasInput) {
            // Looked up every tick, so a changed input is seen at once.
            class_1874 recipe = be.getRecipe(world);
            // A new piece of fuel is lit only when there is something it can cook.
            if (!be.isBurning() && be.canAcceptOutput(recipe)) {
                be.burnTime = getFuelTime(fuel);
                // fuelTime keeps the full burn length while burnTime counts it down.
                be.fuelTime = be.burnTime;
                if (be.isBurning()) {
                    dirty = true;
                    // Fuel is used up only if it burns; an item that does not burn stays in the
                    // slot.
                    fuel.method_7934(1);
                }
            }

            if (be.isBurning() && be.canAcceptOutput(recipe)) {
                be.cookTime++;
                // >= rather than ==, so a total still unset (0) cannot stall the furnace.
                if (be.cookTime >= be.cookTimeTotal) {
                    be.cookTime = 0;
                    be.craft(recipe);
                    // The time for the next item, or the 200-tick default when the input is now
                    // empty.
                    be.cookTimeTotal = be.getCookTime(world);
                    dirty = true;
                }
            } else {
                // With no fire or no room for the result, progress is lost at once.
                be.cookTime = 0;
            }
        } else if (be.cookTime > 0) {
            // Without fuel the progress falls back two ticks at a time.
            be.cookTime = Math.clamp(be.cookTime - 2, 0, be.cookTimeTotal);
        }

        if (wasBurning != be.isBurning()) {
            dirty = true;
            state = state.method_11657(class_2741.field_12548, be.isBurning());
            // Flag 3 updates neighbours and sends the new LIT state to clients.
            world.method_8652(pos, state, 3);
        }
        // Marked dirty only when fuel was lit, an item was made or LIT changed; plain countdown
        // ticks are not saved.
        if (dirty)
            be.method_5431();
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        class_1799 old = inventory.get(slot);
        // An empty stack never counts as the same item, so clearing the input also resets
        // progress.
        boolean sameItem = !stack.method_7960() && class_1799.method_31577(old, stack);
        inventory.set(slot, stack);
        // A different input restarts the cooking with the new item's time, as the game's furnace does.
        if (slot == 0 && !sameItem && this.field_11863 != null) {
            cookTimeTotal = getCookTime(this.field_11863);
            cookTime = 0;
        }
        this.method_5431();
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return inventory;
    }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) {
        this.inventory = inventory;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // These key names must match the ones readNbt reads.
        nbt.method_10569("BurnTime", burnTime);
        nbt.method_10569("FuelTime", fuelTime);
        nbt.method_10569("CookTime", cookTime);
        nbt.method_10569("CookTimeTotal", cookTimeTotal);
        class_1262.method_5426(nbt, inventory, registryLookup);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // A fresh list, so slots missing from the saved data load as empty.
        inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(nbt, inventory, registryLookup);
        // A missing key reads as 0.
        burnTime = nbt.method_10550("BurnTime");
        fuelTime = nbt.method_10550("FuelTime");
        cookTime = nbt.method_10550("CookTime");
        cookTimeTotal = nbt.method_10550("CookTimeTotal");
    }
}
