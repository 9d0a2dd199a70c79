/*
 * Builds the EMI registry that the example setup fills from a test server. Checks the two
 * categories in order, the workstation of each, and how many recipes each holds. It then inspects
 * one pulverizer page and two enhancer pages through their inputs, outputs, tooltips and widget
 * layout. The helpers read an ingredient's first item, find a page by category and input item, and
 * collect the widgets a recipe adds to a holder.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.example.DeepslateIndustriesExample;
import com.evtevan.deepslateindustries.integration.emi.DeepslateIndustriesEmiPlugin;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import dev.emi.emi.api.SimpleEmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EmiPluginTest {
    /**
     * Reads only the first EMI stack, so an ingredient that lists several items is judged by its
     * first one.
     */
    static class_1792 item(EmiIngredient i) {
        return i.getEmiStacks().get(0).getItemStack().method_7909();
    }

    static EmiRecipe page(List<EmiRecipe> pages, EmiRecipeCategory c, class_1792 input) {
        // Takes the first recipe in list order with this category and any input of this item;
        // orElseThrow fails the test when no page matches.
        return pages.stream().filter(r -> r.getCategory() == c && r.getInputs().stream().anyMatch(i -> item(i) == input)).findFirst().orElseThrow();
    }

    static List<Widget> widgets(EmiRecipe r) {
        SimpleWidgetHolder h = new SimpleWidgetHolder();
        r.addWidgets(h);
        return h.widgets;
    }

    @Test
    void showsPages() throws Exception {
        SimpleEmiRegistry emi = DeepslateIndustriesExample.emi(new TestHost().server);
        var pulverizer = DeepslateIndustriesEmiPlugin.PULVERIZER_CATEGORY;
        var enhancer = DeepslateIndustriesEmiPlugin.ENHANCER_CATEGORY;
        // The list order is checked too: pulverizer recipes come before enhancer recipes.
        assertEquals(List.of("Pulverizer Recipes", "Amethyst Enhancer Recipes"), emi.categories.stream().map(c -> c.getName().getString()).toList());
        assertEquals(BlockRegistry.PULVERIZER.method_8389(), item(emi.workstations.get(pulverizer).get(0)));
        assertEquals(BlockRegistry.AMETHYST_ENHANCER.method_8389(), item(emi.workstations.get(enhancer).get(0)));
        assertEquals(6, emi.recipes.stream().filter(r -> r.getCategory() == pulverizer).count());
        assertEquals(2, emi.recipes.stream().filter(r -> r.getCategory() == enhancer).count());

        EmiRecipe iron = page(emi.recipes, pulverizer, class_1802.field_33400);
        assertEquals(1, iron.getInputs().size());
        List<EmiStack> out = iron.getOutputs();
        assertEquals(List.of(ItemRegistry.IRON_DUST, ItemRegistry.IRON_DUST), out.stream().map(EmiPluginTest::item).toList());
        // The output with chance 1 has no tooltip, while the one with chance 0.2 shows "20%
        // chance", which is the chance times 100.
        assertEquals(1f, out.get(0).getChance());
        assertTrue(out.get(0).getTooltip().isEmpty());
        assertEquals(0.2f, out.get(1).getChance());
        assertEquals("20% chance", ((class_5684.Ordered) out.get(1).getTooltip().get(0)).text().toString());
        List<Widget> w = widgets(iron);
        // A pulverizer page holds four widgets in this order: the input slot, a texture, then the
        // two output slots at x 56 and 74, 18 apart.
        assertEquals(4, w.size());
        assertSame(iron.getInputs().get(0), ((SlotWidget) w.get(0)).stack);
        assertInstanceOf(TextureWidget.class, w.get(1));
        assertEquals(List.of(56, 74), List.of(((SlotWidget) w.get(2)).x, ((SlotWidget) w.get(3)).x));
        assertSame(out.get(1), ((SlotWidget) w.get(3)).stack);

        EmiRecipe coal = page(emi.recipes, enhancer, class_1802.field_8713);
        assertEquals(List.of(ItemRegistry.AMETHYST_DUST, class_1802.field_8713), coal.getInputs().stream().map(EmiPluginTest::item).toList());
        assertEquals(ItemRegistry.AMETHYZED_COAL, item(coal.getOutputs().get(0)));
        w = widgets(coal);
        // With two inputs, the third widget is a placeholder slot holding an empty stack. After it
        // come the output at index 4 and the energy cost text at index 5, showing 12 FE per tick.
        SlotWidget empty = (SlotWidget) w.get(2);
        assertTrue(empty.stack.isEmpty());
        assertEquals("Empty Slot", empty.tooltip.get(0).getString());
        assertSame(coal.getOutputs().get(0), ((SlotWidget) w.get(4)).stack);
        assertEquals("\u26A1 12 FE per Tick", ((TextWidget) w.get(5)).text.getString());

        EmiRecipe shard = page(emi.recipes, enhancer, class_1802.field_27063);
        assertEquals(List.of(ItemRegistry.AMETHYST_DUST, class_1802.field_27063, ItemRegistry.DIAMOND_DUST), shard.getInputs().stream().map(EmiPluginTest::item).toList());
        // With a third input, that same widget index holds the third input instead of the empty
        // placeholder.
        assertEquals(ItemRegistry.DIAMOND_DUST, item(((SlotWidget) widgets(shard).get(2)).stack));
    }
}
