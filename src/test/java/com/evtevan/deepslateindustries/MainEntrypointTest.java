/*
 * Reads the game registries for entries in the "deepslate-industries" namespace and checks their
 * counts: blocks, items, block entities, recipe types and serializers. Checks the item group's id
 * and that its entries list every registered item once. Also checks two fuel values and which
 * sides expose energy on two placed machines. A second test shows that registering an existing
 * block id throws and leaves the first registration in place.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.AmethystInfuserEntity;
import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class MainEntrypointTest {
    final TestHost h = new TestHost();

    /**
     * Walks every entry of the registry and keeps the path of each id whose namespace matches.
     */
    static <T> Set<String> ours(class_2378<T> registry) {
        Set<String> paths = new HashSet<>();
        for (T value : registry) {
            class_2960 id = registry.method_10221(value);
            if (id.method_12836().equals("deepslate-industries")) paths.add(id.method_12832());
        }
        return paths;
    }

    @Test
    void registersEverything() {
        Set<String> blocks = ours(class_7923.field_41175), items = ours(class_7923.field_41178);
        // 20 registered blocks, while BLOCK_LIST holds 19. The extra crystal block has no item of
        // its own, so asking for its item gives the registry's default.
        assertEquals(20, blocks.size());
        assertTrue(blocks.contains("amethyst_crystal"));
        assertEquals(29, items.size());
        assertFalse(items.contains("amethyst_crystal"));
        assertTrue(items.containsAll(BlockRegistry.BLOCK_LIST.keySet()));
        assertEquals(19, BlockRegistry.BLOCK_LIST.size());
        assertEquals(class_1802.field_8162, class_1792.method_7867(BlockRegistry.AMETHYST_CRYSTAL));
        assertEquals(9, ours(class_7923.field_41181).size());
        assertEquals(Set.of("pulverizer_recipe", "amethyst_enhancer_recipe"), ours(class_7923.field_41188));
        assertEquals(Set.of("pulverizer_recipe", "amethyst_enhancer_recipe"), ours(class_7923.field_41189));
        assertEquals(3, ours(class_7923.field_41187).size());

        class_2960 group = class_2960.method_60655("deepslate-industries", "deepslate_industries_group");
        assertSame(ItemRegistry.ITEM_GROUP_MAIN, class_7923.field_44687.method_10223(group));
        FabricItemGroupEntries e = new FabricItemGroupEntries();
        // Runs the group's modify-entries callback against a fresh entries object. Then 29 listed
        // stacks whose item paths equal the 29 registered items means each item is listed exactly
        // once.
        ItemGroupEvents.modifyEntriesEvent(ItemRegistry.MODDED_ITEM_GROUP).invoker().modifyEntries(e);
        Set<String> listed = new HashSet<>();
        for (class_1799 s : e.getDisplayStacks()) listed.add(class_7923.field_41178.method_10221(s.method_7909()).method_12832());
        assertEquals(29, e.getDisplayStacks().size());
        assertEquals(items, listed);

        // The block burns 10 times as long as the item: 48000 against 4800.
        assertEquals(4800, FuelRegistry.INSTANCE.get(ItemRegistry.AMETHYZED_COAL));
        assertEquals(48000, FuelRegistry.INSTANCE.get(BlockRegistry.AMETHYZED_COAL_BLOCK));

        class_2338 p = new class_2338(0, 64, 0), q = new class_2338(4, 64, 0);
        BasicPulverizerBlockEntity pulverizer = h.place(BlockRegistry.PULVERIZER, p);
        AmethystInfuserEntity infuser = h.place(BlockRegistry.AMETHYST_CHARGER, q);
        // The pulverizer returns the same storage on every side and for a null side. The infuser
        // returns its storage on one side and for null, and null on every other side.
        for (class_2350 side : class_2350.values()) {
            assertSame(pulverizer.energy, EnergyStorage.SIDED.find(h.world, p, side));
            assertSame(side == class_2350.field_11033 ? infuser.energy : null, EnergyStorage.SIDED.find(h.world, q, side));
        }
        assertSame(pulverizer.energy, EnergyStorage.SIDED.find(h.world, p, null));
        assertSame(infuser.energy, EnergyStorage.SIDED.find(h.world, q, null));
    }

    @Test
    void duplicateIdFails() {
        class_2248 block = new class_2248(class_4970.class_2251.method_9637());
        // Registering under an existing id throws IllegalStateException; the assertion below shows
        // the id still maps to the first block.
        assertThrows(IllegalStateException.class, () -> BlockRegistry.register(block, "pulverizer", false));
        assertSame(BlockRegistry.PULVERIZER, class_7923.field_41175.method_10223(class_2960.method_60655("deepslate-industries", "pulverizer")));
    }
}
