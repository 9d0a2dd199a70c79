/*
 * Describes a one-ingredient recipe with an energy cost, a cook time and a list of
 * PulverizerResult entries, each a stack with a chance. The single output it reports is a copy of
 * the first result whose chance is at least 1.0, or class_1799.field_8037 when there is none.
 * Results below that threshold are reachable only through results(). The Serializer maps the JSON
 * keys ingredient, energycost, cooktime and results, and sends the same four values over the
 * network.
 */
package com.evtevan.deepslateindustries.recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.registries.RecipeRegistry;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PulverizerRecipe(class_1856 inputItem, int energyCost, int cookTime, List<PulverizerResult> results) implements class_1860<PulverizerRecipeInput> {

    @Override
    public class_2371<class_1856> method_8117() {
        // A new list holding only inputItem is built on each call.
        class_2371<class_1856> ingredients = class_2371.method_10211();
        ingredients.add(inputItem);
        return ingredients;
    }


    @Override
    public boolean method_8115(PulverizerRecipeInput inventory, class_1937 world) {
        // As in AmethystEnhancerRecipe, matching fails whenever world.method_8608() is true.
        if (world.method_8608()) {
            return false;
        }
        // Only slot 0 is asked for, though PulverizerRecipeInput returns its one stack for any
        // index.
        return inputItem.method_8093(inventory.method_59984(0));
    }

    @Override
    public class_1799 method_8116(PulverizerRecipeInput inventory, class_7225.class_7874 lookup) {
        // Example: results [(A, 0.5), (B, 1.0), (C, 1.0)] yield a copy of B. If every chance is
        // below 1.0, or the list is empty, the result is class_1799.field_8037.
        return results.stream().filter(r -> r.chance() >= 1.0F).findFirst().map(r -> r.stack().method_7972()).orElse(class_1799.field_8037);
    }

    public int getCookTime() {
        return cookTime;
    }

    public int getEnergyCost() {
        return energyCost;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
        // Uses the same selection as method_8116, without needing an input.
        return results.stream().filter(r -> r.chance() >= 1.0F).findFirst().map(r -> r.stack().method_7972()).orElse(class_1799.field_8037);
    }


    @Override
    public class_1865<?> method_8119() {
        return RecipeRegistry.PULVERIZER_RECIPE_RECIPE_SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return RecipeRegistry.PULVERIZER_RECIPE_TYPE;
    }

    public class_2960 getId() {
        // Every instance returns the same identifier.
        return class_2960.method_60655(DeepslateIndustries.MOD_ID, "pulverizer_recipe");
    }

    public static class Serializer implements class_1865<PulverizerRecipe> {


        public static final MapCodec<PulverizerRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                class_1856.field_46096.fieldOf("ingredient").forGetter(PulverizerRecipe::inputItem),
                Codec.INT.fieldOf("energycost").forGetter(PulverizerRecipe::energyCost),
                Codec.INT.fieldOf("cooktime").forGetter(PulverizerRecipe::cookTime),
                PulverizerResult.CODEC.listOf().fieldOf("results").forGetter(PulverizerRecipe::results)
        ).apply(inst, PulverizerRecipe::new));

        /**
         * method_56905 hands the four decoded values to PulverizerRecipe::new positionally, so
         * this order must match the record components. The results list is carried by wrapping
         * PulverizerResult.STREAM_CODEC with method_56433.
         */
        public static final class_9139<class_9129, PulverizerRecipe> STREAM_CODEC = class_9139.method_56905(
                class_1856.field_48355, PulverizerRecipe::inputItem,
                class_9135.field_49675, PulverizerRecipe::energyCost,
                class_9135.field_49675, PulverizerRecipe::cookTime,
                PulverizerResult.STREAM_CODEC.method_56433(class_9135.method_56363()), PulverizerRecipe::results,
                PulverizerRecipe::new
        );

        public MapCodec<PulverizerRecipe> method_53736() {
            return CODEC;
        }

        public class_9139<class_9129, PulverizerRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
