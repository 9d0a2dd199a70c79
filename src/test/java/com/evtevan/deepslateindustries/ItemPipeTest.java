/*
 * Places chests, item pipes and pulverizers in one world and checks how items move. A pipe clicked
 * on a face toward a chest pulls from it, and the last pipe pushes into the block beyond it. Each
 * pipe keeps items it cannot deliver, which spill when the pipe is removed. The pipe helper
 * records every position it uses so that clear() can remove those pipes from the shared network
 * after each test. The chest helper fills slots 64 at a time, and count sums one item over all
 * slots.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.blockentities.ItemPipeBlockEntity;
import com.evtevan.deepslateindustries.pipenetwork.ItemPipeNetworkManager;
import com.evtevan.deepslateindustries.pipes.ItemPipeBlock;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ItemPipeTest {
    final TestHost h = new TestHost();
    final List<class_2338> pipes = new ArrayList<>();
    /**
     * a, p1, p2 and b are four adjacent blocks in a line, each one step further from a in the same
     * direction.
     */
    final class_2338 a = new class_2338(0, 1, 0), p1 = a.method_10078(), p2 = p1.method_10078(), b = p2.method_10078();

    // The pipe network is one set for every world: take this world's pipes out of it.
    @AfterEach
    void clear() {
        // Overwriting a pipe position drops it from the network; only positions placed through
        // pipe() are in this list.
        for (class_2338 p : pipes) h.world.method_8501(p, class_2246.field_10124.method_9564());
    }

    ItemPipeBlockEntity pipe(class_2338 pos) {
        pipes.add(pos);
        return h.place(BlockRegistry.ITEM_PIPE_BLOCK, pos);
    }

    class_2595 chest(class_2338 pos, class_1792 item, int count) {
        class_2595 c = h.place(class_2246.field_10034, pos);
        // Fills whole slots of 64 and then the rest. A count of 40 fills one slot, 27 * 64 fills
        // 27 slots, and 0 places nothing.
        for (int i = 0; count > 0; i++, count -= 64) c.method_5447(i, new class_1799(item, Math.min(count, 64)));
        return c;
    }

    static int count(class_1263 inv, class_1792 item) {
        int n = 0;
        for (int i = 0; i < inv.method_5439(); i++) if (inv.method_5438(i).method_31574(item)) n += inv.method_5438(i).method_7947();
        return n;
    }

    void stick(class_2338 pos, class_2350 face) {
        // Asserts that the click returns that specific result, so the toggle click is consumed and
        // does not fall through to other handling.
        assertEquals(class_1269.field_5812, h.click(pos, face, new class_1799(class_1802.field_8600)));
    }

    @Test
    void movesChestToChest() {
        class_2595 ca = chest(a, class_1802.field_8620, 40);
        ItemPipeBlockEntity first = pipe(p1);
        pipe(p2);
        class_2595 cb = chest(b, class_1802.field_8620, 0);
        stick(p1, class_2350.field_11039);
        assertTrue(h.world.method_8320(p1).method_11654(ItemPipeBlock.EXTRACT_WEST));
        // Five ticks carry all 40 items from the source chest to the target chest.
        h.tick(5);
        assertEquals(0, count(ca, class_1802.field_8620));
        assertEquals(40, count(cb, class_1802.field_8620));
        stick(p1, class_2350.field_11039);
        assertFalse(h.world.method_8320(p1).method_11654(ItemPipeBlock.EXTRACT_WEST));
        assertFalse(first.isExtracting(class_2350.field_11039));
        assertEquals("Extracting west: false", h.player.messages.getLast().getString());
        // With extraction off, a refilled source stays untouched through three ticks.
        ca.method_5447(0, new class_1799(class_1802.field_8620, 5));
        h.tick(3);
        assertEquals(5, count(ca, class_1802.field_8620));
    }

    @Test
    void fullTargetKeepsItemsAndBreakDrops() {
        class_2595 ca = chest(a, class_1802.field_8620, 40);
        ItemPipeBlockEntity first = pipe(p1);
        pipe(p2);
        chest(b, class_1802.field_8695, 27 * 64);
        stick(p1, class_2350.field_11039);
        h.tick(5);
        // The target is full, so 16 items leave the source, taking it from 40 to 24, and wait in
        // the first pipe's slot 0 rather than going back.
        assertEquals(24, count(ca, class_1802.field_8620));
        assertEquals(16, first.getStack(0).method_7947());
        // Removing that pipe drops its 16 buffered items into the world and takes it out of the
        // network, while the second pipe stays in one.
        h.world.method_8501(p1, class_2246.field_10124.method_9564());
        assertEquals(16, h.world.dropped.stream().filter(d -> d.stack().method_31574(class_1802.field_8620)).mapToInt(d -> d.stack().method_7947()).sum());
        assertEquals(-1, ItemPipeNetworkManager.getInstance().getNetworkId(h.world, p1));
        assertTrue(ItemPipeNetworkManager.getInstance().getNetworkId(h.world, p2) > 0);
    }

    @Test
    void feedsPulverizerInput() {
        class_2338 m = new class_2338(0, 1, 5), p = m.method_10084();
        pipe(p);
        // The pulverizer's position is overwritten first, so place() starts from a known state.
        h.world.method_8501(m, class_2246.field_10124.method_9564());
        BasicPulverizerBlockEntity pulv = h.place(BlockRegistry.PULVERIZER, m);
        class_2595 src = chest(p.method_10084(), class_1802.field_33400, 5);
        stick(p, class_2350.field_11036);
        h.tick(1);
        // A single tick moves all 5 items from the chest above into the pulverizer's slot 0.
        assertEquals(0, count(src, class_1802.field_33400));
        assertTrue(pulv.method_5438(0).method_31574(class_1802.field_33400));
        assertTrue(pulv.method_5438(0).method_7947() > 0);
    }

    @Test
    void insertsFromTheFaceTheLastPipeTouches() {
        // Two pipes down to a pulverizer busy with raw iron: the coal may only go to its top slot.
        class_2338 m = new class_2338(0, 1, 8), p = m.method_10084(), top = p.method_10084();
        pipe(p);
        pipe(top);
        h.world.method_8501(m, class_2246.field_10124.method_9564());
        BasicPulverizerBlockEntity pulv = h.place(BlockRegistry.PULVERIZER, m);
        // Slot 0 already holds 3 of another item. After two ticks slot 1 is still empty and slot 0
        // still holds 3, so the coal from the chest goes into neither slot.
        pulv.method_5447(0, new class_1799(class_1802.field_33400, 3));
        chest(top.method_10084(), class_1802.field_8713, 5);
        stick(top, class_2350.field_11036);
        h.tick(2);
        assertTrue(pulv.method_5438(1).method_7960());
        assertEquals(3, pulv.method_5438(0).method_7947());
    }

    @Test
    void extractingSidesAndBufferSurviveNbt() {
        ItemPipeBlockEntity pipe = pipe(p1);
        stick(p1, class_2350.field_11036);
        stick(p1, class_2350.field_11043);
        // The buffer is set directly; the copy, loaded from the original's NBT, must keep both
        // extracting directions and the 16 items.
        pipe.getBuffer().set(0, new class_1799(class_1802.field_8620, 16));
        ItemPipeBlockEntity copy = new ItemPipeBlockEntity(p1, h.world.method_8320(p1));
        copy.method_58690(pipe.method_38242(null), null);
        assertEquals(pipe.getExtractingDirs(), copy.getExtractingDirs());
        assertEquals(2, copy.getExtractingDirs().size());
        assertEquals(16, copy.getStack(0).method_7947());
    }
}
