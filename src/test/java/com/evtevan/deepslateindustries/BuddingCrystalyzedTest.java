/*
 * Checks that the mod's budding block grows crystalyzed buds on its faces under fast random ticks,
 * up to large clusters on all six sides, that a bud grown in water is waterlogged and goes when
 * the block is gone, and the shape of a cluster.
 */
package com.evtevan.deepslateindustries;

import static org.junit.jupiter.api.Assertions.*;

import com.evtevan.deepslateindustries.registries.BlockRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_5542;
import org.junit.jupiter.api.Test;

class BuddingCrystalyzedTest {
    final TestHost h = new TestHost();

    // Ticks until a face of the budding block at c holds something; checks it is a small bud facing away.
    class_2350 firstBud(class_2338 c, boolean wet) {
        // Fails after 200 ticks; until a bud appears, every face must stay air, or water in the
        // wet case.
        for (int i = 0; i < 200; i++) {
            h.tick(1);
            for (class_2350 d : class_2350.values()) {
                class_2680 s = h.world.method_8320(c.method_10093(d));
                if (s.method_26204() == BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD) {
                    assertEquals(d, s.method_11654(class_5542.field_27087));
                    assertEquals(wet, s.method_11654(class_5542.field_27086));
                    return d;
                }
                if (!wet || s.method_26204() != class_2246.field_10382) assertTrue(s.method_26215());
            }
        }
        return fail("no bud");
    }

    @Test
    void grows() {
        // A random tick speed of 4096 makes growth happen within a few thousand ticks.
        h.world.randomTickSpeed = 4096;
        class_2338 c = new class_2338(0, 100, 0), w = new class_2338(10, 100, 0);
        h.world.method_8501(c, BlockRegistry.BUDDING_AMETHYZED_BLOCK.method_9564());
        firstBud(c, false);
        // 3000 more ticks let every face reach a large cluster pointing away from the block.
        h.tick(3000);
        for (class_2350 d : class_2350.values()) {
            class_2680 s = h.world.method_8320(c.method_10093(d));
            assertEquals(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER, s.method_26204());
            assertEquals(d, s.method_11654(class_5542.field_27087));
        }

        for (class_2350 d : class_2350.values())
            h.world.method_8501(w.method_10093(d), class_2246.field_10382.method_9564());
        h.world.method_8501(w, BlockRegistry.BUDDING_AMETHYZED_BLOCK.method_9564());
        class_2350 d = firstBud(w, true);
        // With the budding block replaced by air, the bud on face d is gone as well.
        h.world.method_8501(w, class_2246.field_10124.method_9564());
        assertTrue(h.world.method_8320(w.method_10093(d)).method_26215());

        class_2680 north = h.world.method_8320(c.method_10095());
        // The north cluster's shape, scaled from block units to pixels, spans 3 to 13 across and 9
        // to 16 in depth, flush against the budding block's side.
        double[] box = north.method_26172(h.world, c.method_10095(), class_3726.method_16194()).boxes().get(0);
        assertArrayEquals(new double[] {3, 3, 9, 13, 13, 16}, java.util.Arrays.stream(box).map(v -> v * 16).toArray(), 1e-9);
    }
}
