/*
 * Acts as the host of the mod. start reads fabric.mod.json once and runs the main, then the client
 * entrypoints. main then either hands the fabric-datagen entrypoints one FabricDataGenerator aimed
 * at the given folder, or builds a server and prints how many recipes each EMI category holds. In
 * that second case it also places a generator, a pipe and a pulverizer in a row, fills their
 * slots, runs the world 300 times and prints the results. Every entrypoint list comes from
 * entrypoints(key), which reads the cached JSON object, so start must run before generateData or
 * emi.
 */
package com.evtevan.deepslateindustries.example;

import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.SimpleEmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The host's part only, as Fabric Loader and the game would do it: reads fabric.mod.json, calls
 * the mod's entrypoints, then runs the data generator or plays a short round in the stand-in world.
 */
public class DeepslateIndustriesExample {
    /**
     * Null until start has read the file; it is both the cache of the entrypoints object and the
     * flag that stops start from running twice.
     */
    private static JsonObject entrypoints;

    public static void main(String[] args) throws Exception {
        start();
        // Only exactly two arguments with "datagen" first choose the data run; any other
        // arguments, none included, play the round instead.
        if (args.length == 2 && args[0].equals("datagen")) {
            generateData(Path.of(args[1]));
            System.out.println("data generated into " + args[1]);
            return;
        }

        MinecraftServer server = new MinecraftServer();
        SimpleEmiRegistry emi = emi(server);
        for (EmiRecipeCategory category : emi.categories) {
            // Categories are compared by identity, so a recipe counts only when getCategory
            // returns the very object that was registered.
            long count = emi.recipes.stream().filter(recipe -> recipe.getCategory() == category).count();
            System.out.println("EMI category " + category.getId() + ": " + count + " recipes");
        }

        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(server, world, new GameProfile(UUID.randomUUID(), "Player"));
        class_2338 generatorPos = new class_2338(0, 64, 0);
        // Each position is one method_10078 step from the last, so the pipe sits between the
        // generator and the pulverizer.
        class_2338 pipePos = generatorPos.method_10078();
        class_2338 pulverizerPos = pipePos.method_10078();
        // Puts a block under each of the three positions, because place clicks the top of the
        // block below the target.
        for (class_2338 pos : List.of(generatorPos, pipePos, pulverizerPos))
            world.method_8501(pos.method_10074(), class_2246.field_10102.method_9564());
        place(server, player, BlockRegistry.BASIC_GENERATOR, generatorPos);
        place(server, player, BlockRegistry.ENERGY_PIPE_BLOCK, pipePos);
        place(server, player, BlockRegistry.PULVERIZER, pulverizerPos);

        // The casts rely on place having created these entities at these positions.
        BasicGeneratorEntity generator = (BasicGeneratorEntity) world.method_8321(generatorPos);
        BasicPulverizerBlockEntity pulverizer = (BasicPulverizerBlockEntity) world.method_8321(pulverizerPos);
        // Slot 0 of each machine gets a stack: 2 of the coal item for the generator and 3 of
        // field_33400 for the pulverizer.
        generator.method_5447(0, new class_1799(ItemRegistry.AMETHYZED_COAL, 2));
        pulverizer.method_5447(0, new class_1799(class_1802.field_33400, 3));

        // 300 calls with a supplier that always answers true.
        for (int tick = 0; tick < 300; tick++) world.method_18765(() -> true);

        System.out.println("generator energy: " + generator.getAmount());
        System.out.println("pulverizer energy: " + pulverizer.getAmount());
        System.out.println("pulverizer output: " + pulverizer.method_5438(1));
    }

    /** Calls the main, then the client entrypoints, once, as Fabric Loader does. */
    public static synchronized void start() throws Exception {
        if (entrypoints != null) return;
        entrypoints = readModJson().getAsJsonObject("entrypoints");
        // All main initializers finish before any client one runs, as the class comment above
        // start says.
        for (Object main : entrypoints("main")) ((ModInitializer) main).onInitialize();
        for (Object client : entrypoints("client")) ((ClientModInitializer) client).onInitializeClient();
    }

    public static void generateData(Path output) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(output);
        for (Object datagen : entrypoints("fabric-datagen"))
            ((DataGeneratorEntrypoint) datagen).onInitializeDataGenerator(generator);
        generator.run();
    }

    public static SimpleEmiRegistry emi(MinecraftServer server) throws Exception {
        SimpleEmiRegistry emi = new SimpleEmiRegistry(server.method_3772());
        // Each emi entrypoint registers into the same registry, which is built from
        // server.method_3772().
        for (Object plugin : entrypoints("emi")) ((EmiPlugin) plugin).register(emi);
        return emi;
    }

    /** The player holds the block's item and right-clicks the top of the block below the position. */
    public static void place(MinecraftServer server, class_3222 player, class_2248 block, class_2338 pos) {
        class_1799 stack = new class_1799(block.method_8389());
        player.method_6122(class_1268.field_5808, stack);
        // The hit targets the block below pos on face field_11036, matching the top-face click the
        // comment above describes.
        class_3965 hit = new class_3965(class_243.method_24953(pos.method_10074()), class_2350.field_11036, pos.method_10074(), false);
        server.method_32816(player).method_14262(player, player.method_37908(), stack, class_1268.field_5808, hit);
    }

    private static JsonObject readModJson() throws Exception {
        // getResourceAsStream returns null when the resource is absent, so a missing
        // fabric.mod.json ends in an exception rather than an empty result.
        try (var in = DeepslateIndustriesExample.class.getResourceAsStream("/fabric.mod.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static List<Object> entrypoints(String key) throws Exception {
        List<Object> found = new ArrayList<>();
        // A key absent from the JSON gives an empty list. Each listed name must name a class whose
        // no-argument constructor newInstance can call, and a fresh instance is made on every
        // call.
        if (entrypoints.has(key))
            for (var name : entrypoints.getAsJsonArray(key))
                found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        return found;
    }
}
