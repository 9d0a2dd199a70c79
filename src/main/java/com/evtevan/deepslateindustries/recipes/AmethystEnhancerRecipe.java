/*
 * Describes a recipe with one or two ingredients, an energy cost, a cook time and one output
 * stack, matched against an AmethystInfuserRecipeInput. Matching accepts the two ingredients in
 * either slot order. When inputB is empty, inputA in either slot is enough. The nested Serializer
 * reads inputB as optional, falling back to class_1856.field_9017 when the key is absent, and
 * sends all five components over the network.
 */
package com.evtevan.deepslateindustries.recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.registries.RecipeRegistry;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AmethystEnhancerRecipe(class_1856 inputA,
                                     class_1856 inputB,
                                     int energyCost,
                                     int cookTime,
                                     class_1799 output) implements class_1860<AmethystInfuserRecipeInput> {

    @Override
    public boolean method_8115(AmethystInfuserRecipeInput inventory, class_1937 world) {
        // Whenever world.method_8608() is true, matching fails, so this recipe matches only on the
        // other side.
        if (world.method_8608()) {
            return false;
        }

        // Only slots 0 and 1 are read; the input would give class_1799.field_8037 for any other
        // index.
        class_1799 stackA = inventory.method_59984(0);
        class_1799 stackB = inventory.method_59984(1);

        boolean inputBEmpty = inputB.method_8103();
        // With no second ingredient, the single input may sit in either slot
        if (inputBEmpty) {
            // The slot that inputA does not test is never examined, so with inputA matching slot
            // 1, slot 0 may hold anything.
            return inputA.method_8093(stackA) || inputA.method_8093(stackB);
        }

        // With inputA X and inputB Y, slots (X, Y) match through normal and (Y, X) through
        // swapped.
        boolean normal = inputA.method_8093(stackA) && inputB.method_8093(stackB);
        boolean swapped = inputA.method_8093(stackB) && inputB.method_8093(stackA);
        return normal || swapped;
    }

    @Override
    public class_1799 method_8116(AmethystInfuserRecipeInput inventory, class_7225.class_7874 lookup) {
        // A copy is returned, so changes to the result never reach the stored output. Energy cost
        // and cook time are not consumed here.
        return this.output.method_7972();
    }

    public int getCookTime() {
        return this.cookTime;
    }

    public int getEnergyCost() {
        return this.energyCost;
    }

    public class_1856 getInputA() {
        return this.inputA;
    }

    public class_1856 getInputB() {
        return this.inputB;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Any grid size is accepted.
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
        return output.method_7972();
    }


    @Override
    public class_1865<?> method_8119() {
        return RecipeRegistry.AMETHYST_ENHANCER_RECIPE_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return RecipeRegistry.AMETHYST_ENHANCER_RECIPE_TYPE;
    }

    public class_2960 getId() {
        // The same identifier is returned by every instance, whatever data produced it.
        return class_2960.method_60655(DeepslateIndustries.MOD_ID, "amethyst_enhancer_recipe");
    }

    public static class Serializer implements class_1865<AmethystEnhancerRecipe> {


        /**
         * The JSON keys are inputA, optional inputB, energycost, cooktime and output. Only inputB
         * falls back to a default.
         */
        public static final MapCodec<AmethystEnhancerRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                class_1856.field_46096.fieldOf("inputA").forGetter(AmethystEnhancerRecipe::inputA),
                class_1856.field_46095.optionalFieldOf("inputB", class_1856.field_9017).forGetter(AmethystEnhancerRecipe::inputB),
                Codec.INT.fieldOf("energycost").forGetter(AmethystEnhancerRecipe::energyCost),
                Codec.INT.fieldOf("cooktime").forGetter(AmethystEnhancerRecipe::cookTime),
                class_1799.field_24671.fieldOf("output").forGetter(AmethystEnhancerRecipe::output)
        ).apply(inst, AmethystEnhancerRecipe::new));

        /**
         * method_56906 passes the five decoded values positionally to AmethystEnhancerRecipe::new,
         * so this order must match the record components. inputB is always sent, even when empty.
         */
        public static final class_9139<class_9129, AmethystEnhancerRecipe> STREAM_CODEC = class_9139.method_56906(
                class_1856.field_48355, AmethystEnhancerRecipe::inputA,
                class_1856.field_48355, AmethystEnhancerRecipe::inputB,
                class_9135.field_49675, AmethystEnhancerRecipe::energyCost,
                class_9135.field_49675, AmethystEnhancerRecipe::cookTime,
                class_1799.field_48349, AmethystEnhancerRecipe::output,
                AmethystEnhancerRecipe::new
        );

        public MapCodec<AmethystEnhancerRecipe> method_53736() {
            return CODEC;
        }

        public class_9139<class_9129, AmethystEnhancerRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
