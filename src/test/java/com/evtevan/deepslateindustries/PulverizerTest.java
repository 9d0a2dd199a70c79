/*
 * Places a pulverizer with a chosen energy amount and three input items, then ticks it. Checks one
 * grind's output and cost, the cases that stop or reset progress, and recipe encoding through the
 * stream codec. Also checks which slots accept insertion or extraction from which sides, that only
 * the first result's item ever goes into the output slot, and how quick-moving in the opened menu
 * shifts stacks. A recipe with mixed results is added by reflection into the server's loaded
 * recipe list.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.recipes.PulverizerRecipe;
import com.evtevan.deepslateindustries.recipes.PulverizerResult;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import com.evtevan.deepslateindustries.registries.RecipeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PulverizerTest {
    final TestHost h = new TestHost();
    final class_2338 pos = new class_2338(0, 64, 0);

    BasicPulverizerBlockEntity pulverizer(long energy, class_1792 input) {
        BasicPulverizerBlockEntity p = h.place(BlockRegistry.PULVERIZER, pos);
        // Sets the stored energy directly, skipping any generator, so each test controls exactly
        // how much the machine can draw.
        p.energy.amount = energy;
        p.method_5447(0, new class_1799(input, 3));
        return p;
    }

    @Test
    void grindsRawIron() {
        BasicPulverizerBlockEntity p = pulverizer(10000, class_1802.field_33400);
        // 100 ticks finish one grind. One input is used, the output gets 1 or 2 dust because the
        // second result has a 0.2 chance, and the cost is 12 per tick * 100 ticks = 1200.
        h.tick(100);
        assertEquals(2, p.method_5438(0).method_7947());
        assertTrue(p.method_5438(1).method_31574(ItemRegistry.IRON_DUST));
        int dust = p.method_5438(1).method_7947();
        assertTrue(dust == 1 || dust == 2, "dust " + dust);
        assertEquals(10000 - 1200, p.energy.amount);
    }

    @Test
    void rules() {
        BasicPulverizerBlockEntity p = pulverizer(0, class_1802.field_33400);
        h.tick(10);
        // Without energy, cookTime stays 0. With energy, 10 ticks bring it to 10, and emptying the
        // input on the next tick resets it to 0.
        assertEquals(0, p.cookTime);
        p.energy.amount = 10000;
        h.tick(10);
        assertEquals(10, p.cookTime);
        p.method_5447(0, class_1799.field_8037);
        h.tick(1);
        assertEquals(0, p.cookTime);
        p.method_5447(0, new class_1799(class_1802.field_33400, 3));
        // An output slot holding another item blocks the grind: cookTime stays 0 and neither slot
        // changes over 120 ticks.
        p.method_5447(1, new class_1799(ItemRegistry.DIAMOND_DUST));
        h.tick(120);
        assertEquals(0, p.cookTime);
        assertEquals(3, p.method_5438(0).method_7947());
        assertEquals(1, p.method_5438(1).method_7947());
        // A full output slot refuses the grind and draws nothing.
        p.method_5447(1, new class_1799(ItemRegistry.IRON_DUST, 64));
        // Snapshot taken so the next 120 ticks can be shown to draw no energy at all.
        long energy = p.energy.amount;
        h.tick(120);
        assertEquals(0, p.cookTime);
        assertEquals(3, p.method_5438(0).method_7947());
        assertEquals(64, p.method_5438(1).method_7947());
        assertEquals(energy, p.energy.amount);
    }

    @Test
    void recipesRoundTrip() {
        List<class_8786<PulverizerRecipe>> all = h.server.method_3772().method_30027(RecipeRegistry.PULVERIZER_RECIPE_TYPE);
        assertEquals(6, all.size());
        for (class_8786<PulverizerRecipe> e : all) {
            PulverizerRecipe r = e.comp_1933(), b;
            class_9129 buf = new class_9129();
            // Encodes and decodes each of the six recipes. All of them must come back with energy
            // cost 12 and cook time 100, and their inputs and results are compared through their
            // item lists and text forms.
            PulverizerRecipe.Serializer.STREAM_CODEC.encode(buf, r);
            b = PulverizerRecipe.Serializer.STREAM_CODEC.decode(buf);
            assertEquals(List.of(12, 100), List.of(b.energyCost(), b.cookTime()));
            assertEquals(items(r.inputItem()), items(b.inputItem()));
            assertEquals(results(r.results()), results(b.results()));
        }
        PulverizerRecipe iron = all.stream().map(class_8786::comp_1933)
                .filter(r -> r.inputItem().method_8093(new class_1799(class_1802.field_33400))).findFirst().orElseThrow();
        assertEquals(List.of("iron_dust x1 @1.0", "iron_dust x1 @0.2"), results(iron.results()));
    }

    static List<class_1792> items(class_1856 i) {
        return Arrays.stream(i.method_8105()).map(class_1799::method_7909).toList();
    }

    static List<String> results(List<PulverizerResult> rs) {
        return rs.stream().map(r -> class_7923.field_41178.method_10221(r.stack().method_7909()).method_12832()
                + " x" + r.stack().method_7947() + " @" + r.chance()).toList();
    }

    @Test
    void automation() {
        BasicPulverizerBlockEntity p = pulverizer(0, class_1802.field_33400);
        p.method_5447(1, new class_1799(ItemRegistry.IRON_DUST));
        // From the up side only slot 0 is offered, and it accepts the input item there. Slot 1
        // refuses an insert from the other side tested. Slot 1 can be extracted downward, but slot
        // 0 cannot be extracted upward.
        assertArrayEquals(new int[]{0}, p.method_5494(class_2350.field_11036));
        assertTrue(p.method_5492(0, new class_1799(class_1802.field_33400), class_2350.field_11036));
        assertFalse(p.method_5492(1, new class_1799(class_1802.field_8831), class_2350.field_11043));
        assertTrue(p.method_5493(1, p.method_5438(1), class_2350.field_11033));
        assertFalse(p.method_5493(0, p.method_5438(0), class_2350.field_11036));
    }

    @Test
    void resultOfAnotherItemNeverJoinsTheOutput() throws Exception {
        // A data pack recipe whose second result is another item than the first.
        PulverizerRecipe mixed = new PulverizerRecipe(class_1856.method_8091(class_1802.field_8831), 12, 100,
                List.of(new PulverizerResult(new class_1799(ItemRegistry.IRON_DUST), 1f), new PulverizerResult(new class_1799(ItemRegistry.COPPER_DUST), 1f)));
        // Reaches the recipe manager's private field named "recipes" and appends to it, which
        // relies on that name and on the list accepting additions.
        Field recipes = class_1863.class.getDeclaredField("recipes");
        recipes.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<class_8786<?>> loaded = (List<class_8786<?>>) recipes.get(h.server.method_3772());
        loaded.add(new class_8786<>(class_2960.method_60655("test", "mixed"), mixed));
        BasicPulverizerBlockEntity p = pulverizer(10000, class_1802.field_8831);
        h.tick(100);
        assertTrue(p.method_5438(1).method_31574(ItemRegistry.IRON_DUST));
        // Exactly one item of the first result's kind: the second result, though its chance is 1,
        // is a different item and is not put into the output slot.
        assertEquals(1, p.method_5438(1).method_7947());
    }

    @Test
    void screenShiftClick() {
        BasicPulverizerBlockEntity p = h.place(BlockRegistry.PULVERIZER, pos);
        h.click(pos, class_2350.field_11036, class_1799.field_8037);
        class_1703 s = h.player.field_7512;
        p.method_5447(1, new class_1799(ItemRegistry.IRON_DUST, 2));
        // Quick-moving menu slot 1 empties the output and puts both dust into the player's main
        // inventory.
        s.method_7601(h.player, 1);
        assertTrue(p.method_5438(1).method_7960());
        class_1661 inv = h.player.method_31548();
        assertEquals(2, inv.field_7547.stream().filter(st -> st.method_31574(ItemRegistry.IRON_DUST)).mapToInt(class_1799::method_7947).sum());
        inv.method_5447(9, new class_1799(class_1802.field_8477, 5));
        // Quick-moving menu slot 2 takes the 5 items from player inventory index 9 into machine
        // slot 0, leaving index 9 empty.
        s.method_7601(h.player, 2);
        assertEquals(5, p.method_5438(0).method_7947());
        assertTrue(inv.method_5438(9).method_7960());
    }
}
