/*
 * Checks the amethyst enhancer block entity in a TestHost world: whole crafts over 100 ticks,
 * input order, the cases where it must not run, which slots accept items from which side, and
 * shift-moving items through its screen handler. Every test fills the slots through enhancer():
 * slot 0 takes amethyst dust, slots 1 and 2 take the two inputs, and slot 3 is read as the output.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.AmethystEnhancerEntity;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AmethystEnhancerTest {
    final TestHost h = new TestHost();
    final class_2338 pos = new class_2338(0, 64, 0);

    /**
     * Places a fresh enhancer at pos, sets its stored energy directly, puts the dust in slot 0 and
     * two of each input in slots 1 and 2; a null b leaves slot 2 empty.
     */
    AmethystEnhancerEntity enhancer(long energy, int dust, class_1792 a, class_1792 b) {
        AmethystEnhancerEntity e = h.place(BlockRegistry.AMETHYST_ENHANCER, pos);
        e.energy.amount = energy;
        e.method_5447(0, new class_1799(ItemRegistry.AMETHYST_DUST, dust));
        e.method_5447(1, new class_1799(a, 2));
        if (b != null) e.method_5447(2, new class_1799(b, 2));
        return e;
    }

    @Test
    void enhancesCoal() {
        AmethystEnhancerEntity e = enhancer(10000, 2, class_1802.field_8713, null);
        // One craft takes 100 ticks and 1200 energy, 12 a tick, so 10000 falls to 8800 and exactly
        // one dust and one coal are used for one output.
        h.tick(100);
        assertTrue(e.method_5438(3).method_31574(ItemRegistry.AMETHYZED_COAL));
        assertEquals(1, e.method_5438(3).method_7947());
        assertEquals(1, e.method_5438(0).method_7947());
        assertEquals(1, e.method_5438(1).method_7947());
        assertEquals(10000 - 1200, e.energy.amount);
    }

    @Test
    void twoInputsEitherOrder() {
        for (boolean swap : new boolean[]{false, true}) {
            class_1792 a = class_1802.field_27063, b = ItemRegistry.DIAMOND_DUST;
            // The same recipe must match with the two inputs in either slot order, each using one
            // of its two items.
            AmethystEnhancerEntity e = swap ? enhancer(10000, 1, b, a) : enhancer(10000, 1, a, b);
            h.tick(100);
            assertTrue(e.method_5438(3).method_31574(ItemRegistry.CRYSTALYZED_AMETHYST));
            assertEquals(1, e.method_5438(1).method_7947());
            assertEquals(1, e.method_5438(2).method_7947());
            // Air replaces the enhancer so the next pass places a fresh one at the same position.
            h.world.method_8501(pos, class_2246.field_10124.method_9564());
        }
    }

    @Test
    void refusals() {
        // With no dust in slot 0 the cook time never starts, even with coal and energy present.
        AmethystEnhancerEntity e = enhancer(10000, 0, class_1802.field_8713, null);
        h.tick(10);
        assertEquals(0, e.cookTime);
        e.method_5447(0, new class_1799(ItemRegistry.AMETHYST_DUST, 2));
        // Dust is present but the store is empty, so there is still no progress.
        e.energy.amount = 0;
        h.tick(10);
        assertEquals(0, e.cookTime);
        e.energy.amount = 10000;
        // An output slot already holding a different item blocks the craft, so no dust or coal is
        // used even after a full 100 ticks.
        e.method_5447(3, new class_1799(class_1802.field_8831));
        h.tick(100);
        assertTrue(e.method_5438(3).method_31574(class_1802.field_8831));
        assertEquals(2, e.method_5438(0).method_7947());
        assertEquals(2, e.method_5438(1).method_7947());
        // Coal in B matches the coal recipe, but dirt in A matches nothing: nothing is made or used.
        e.method_5447(3, class_1799.field_8037);
        e.method_5447(1, new class_1799(class_1802.field_8831, 2));
        e.method_5447(2, new class_1799(class_1802.field_8713, 2));
        // 300 ticks is three craft lengths, long enough that any craft would have finished.
        h.tick(300);
        assertTrue(e.method_5438(3).method_7960());
        assertEquals(2, e.method_5438(0).method_7947());
        assertEquals(2, e.method_5438(2).method_7947());
    }

    @Test
    void automationSlots() {
        // Sided insertion is checked with an empty store: dust enters slot 0 from above but coal
        // does not, input slot 2 takes coal from below, and output slot 3 takes nothing from
        // above.
        AmethystEnhancerEntity e = enhancer(0, 0, class_1802.field_8713, null);
        class_1799 coal = new class_1799(class_1802.field_8713), dust = new class_1799(ItemRegistry.AMETHYST_DUST);
        assertTrue(e.method_5492(0, dust, class_2350.field_11036));
        assertFalse(e.method_5492(0, coal, class_2350.field_11036));
        assertTrue(e.method_5492(2, coal, class_2350.field_11033));
        assertFalse(e.method_5492(3, dust, class_2350.field_11036));
    }

    @Test
    void screen() {
        AmethystEnhancerEntity e = enhancer(10000, 1, class_1802.field_8713, null);
        // Right-clicking with an empty hand opens the enhancer's handler on the player; handler
        // slots 0 to 3 are the enhancer's, so 4 and 5 hold player inventory slots 9 and 10.
        h.click(pos, class_2350.field_11036, class_1799.field_8037);
        class_1703 s = h.player.field_7512;
        assertTrue(s.field_7761.get(0).method_7680(new class_1799(ItemRegistry.AMETHYST_DUST)));
        assertFalse(s.field_7761.get(0).method_7680(new class_1799(class_1802.field_8713)));
        class_1661 inv = h.player.method_31548();
        inv.method_5447(9, new class_1799(ItemRegistry.AMETHYST_DUST, 3));
        inv.method_5447(10, new class_1799(class_1802.field_27063, 3));
        // Shift-moving sends the 3 dust to slot 0, making 1 + 3 = 4, and the shards to the free
        // input slot 2.
        s.method_7601(h.player, 4);
        s.method_7601(h.player, 5);
        assertEquals(4, e.method_5438(0).method_7947());
        assertTrue(e.method_5438(2).method_31574(class_1802.field_27063));
        h.tick(10);
        // Coal in slot 1 with shards in slot 2 starts cooking, counting one a tick.
        assertEquals(10, e.cookTime);
        // Shift-moving the coal out of input slot 1 empties that slot and resets the cook time to
        // 0.
        s.method_7601(h.player, 1);
        assertEquals(0, e.cookTime);
        assertTrue(e.method_5438(1).method_7960());
    }
}
