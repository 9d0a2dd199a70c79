/*
 * Runs the mod's data generation into a temporary directory and reads back the JSON it wrote:
 * language entries, block and item models, a blockstate, block tags, cooking and crafting recipes
 * and block loot tables. read() parses a file under that directory, strings() pulls out a JSON
 * array of strings, and entry() gives the item name of a loot table's first entry.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.example.DeepslateIndustriesExample;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DataGenTest {
    /**
     * JUnit creates this directory for each test and removes it afterwards.
     */
    @TempDir
    Path dir;

    JsonObject read(String path) throws Exception {
        return JsonParser.parseString(Files.readString(dir.resolve(path))).getAsJsonObject();
    }

    List<String> strings(JsonObject o, String key) {
        return o.getAsJsonArray(key).asList().stream().map(e -> e.getAsString()).toList();
    }

    @Test
    void writesAssetsAndData() throws Exception {
        // start() is called before generateData, which writes every file under dir.
        DeepslateIndustriesExample.start();
        DeepslateIndustriesExample.generateData(dir);
        String a = "assets/deepslate-industries/", d = "data/deepslate-industries/";

        // The language file has keys for blocks, the creative tab, container titles and items.
        JsonObject lang = read(a + "lang/en_us.json");
        assertEquals("Deepslate Furnace", lang.get("block.deepslate-industries.deepslate_furnace").getAsString());
        assertEquals("Deepslate Industries", lang.get("itemGroup.deepslate_industries_tab").getAsString());
        assertEquals("Basic Generator", lang.get("deepslate-industries.container.basic_generator").getAsString());
        assertEquals("Iron Dust", lang.get("item.deepslate-industries.iron_dust").getAsString());

        // Both the plain and the lit furnace model use the orientable parent with a matching front
        // texture, the suffix _on marking the lit one.
        for (String m : List.of("", "_on")) {
            JsonObject furnace = read(a + "models/block/deepslate_furnace" + m + ".json");
            assertEquals("minecraft:block/orientable", furnace.get("parent").getAsString());
            assertEquals("deepslate-industries:block/deepslate_furnace_front" + m,
                    furnace.getAsJsonObject("textures").get("front").getAsString());
        }
        JsonObject bud = read(a + "blockstates/crystalyzed_amethyst_small_bud.json").getAsJsonObject("variants");
        // There is one variant for each of the six facings, and facing down turns the model 180
        // degrees about x.
        assertEquals(6, bud.size());
        assertEquals(180, bud.getAsJsonObject("facing=down").get("x").getAsInt());
        // The furnace item model inherits from its block model, while a dust item uses a flat
        // generated model with its own texture as layer 0.
        assertEquals("deepslate-industries:block/deepslate_furnace", read(a + "models/item/deepslate_furnace.json").get("parent").getAsString());
        JsonObject dust = read(a + "models/item/iron_dust.json");
        assertEquals("minecraft:item/generated", dust.get("parent").getAsString());
        assertEquals("deepslate-industries:item/iron_dust", dust.getAsJsonObject("textures").get("layer0").getAsString());

        // The list comparison is ordered, so cane must come before cactus.
        assertEquals(List.of("minecraft:sugar_cane", "minecraft:cactus"), strings(read(d + "tags/block/growable_items.json"), "values"));
        List<String> pickaxe = strings(read("data/minecraft/tags/block/mineable/pickaxe.json"), "values");
        // The pickaxe tag holds exactly 11 blocks.
        assertEquals(11, pickaxe.size());
        assertTrue(pickaxe.contains("deepslate-industries:crystalyzed_amethyst_large_cluster"));
        // Cracked sand is added to the vanilla sand tag, the same tag its recipe takes as input.
        assertEquals(List.of("deepslate-industries:cracked_sand"), strings(read("data/minecraft/tags/block/sand.json"), "values"));

        // Iron dust smelts in 300 ticks, and copper dust blasts in 200.
        JsonObject smelt = read(d + "recipe/iron_ingot_from_smelting_iron_dust.json");
        assertEquals("minecraft:smelting", smelt.get("type").getAsString());
        assertEquals(300, smelt.get("cookingtime").getAsInt());
        assertEquals("minecraft:iron_ingot", smelt.getAsJsonObject("result").get("id").getAsString());
        assertEquals(200, read(d + "recipe/copper_ingot_from_blasting_copper_dust.json").get("cookingtime").getAsInt());
        JsonObject sand = read(d + "recipe/cracked_sand.json");
        // Eight sand-tagged blocks around one x make 8 cracked sand.
        assertEquals(List.of("www", "wxw", "www"), strings(sand, "pattern"));
        assertEquals("minecraft:sand", sand.getAsJsonObject("key").getAsJsonObject("w").get("tag").getAsString());
        assertEquals(8, sand.getAsJsonObject("result").get("count").getAsInt());

        // The machine blocks drop themselves.
        String l = d + "loot_table/blocks/";
        assertEquals("deepslate-industries:pulverizer", entry(read(l + "pulverizer.json")));
        assertEquals("deepslate-industries:amethyst_enhancer", entry(read(l + "amethyst_enhancer.json")));
        // A large cluster drops 1 to 3 crystalyzed amethyst through a count function.
        JsonObject cluster = read(l + "crystalyzed_amethyst_large_cluster.json");
        assertEquals("deepslate-industries:crystalyzed_amethyst", entry(cluster));
        JsonObject count = cluster.getAsJsonArray("functions").get(0).getAsJsonObject().getAsJsonObject("count");
        assertEquals(1.0, count.get("min").getAsDouble());
        assertEquals(3.0, count.get("max").getAsDouble());
        JsonObject budTable = read(l + "crystalyzed_amethyst_small_bud.json");
        assertEquals("deepslate-industries:crystalyzed_amethyst_small_bud", entry(budTable));
        // The small bud drops itself only when broken with a tool carrying silk touch at level 1
        // or more.
        JsonObject silk = budTable.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("minecraft:match_tool", silk.get("condition").getAsString());
        JsonObject enchantment = silk.getAsJsonObject("predicate").getAsJsonObject("predicates")
                .getAsJsonArray("minecraft:enchantments").get(0).getAsJsonObject();
        assertEquals("minecraft:silk_touch", enchantment.get("enchantments").getAsString());
        assertEquals(1, enchantment.getAsJsonObject("levels").get("min").getAsInt());
        // The budding block drops the crystalyzed amethyst block.
        assertEquals("deepslate-industries:crystalyzed_amethyst_block", entry(read(l + "budding_crystalyzed_amethyst.json")));
        // Exactly 19 block loot tables are written.
        assertEquals(19, Files.list(dir.resolve(l)).count());
    }

    /**
     * The name of the first entry in the table's first pool.
     */
    static String entry(JsonObject table) {
        var pool = table.getAsJsonArray("pools").get(0).getAsJsonObject();
        return pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString();
    }
}
