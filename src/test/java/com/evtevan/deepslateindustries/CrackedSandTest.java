/*
 * Checks that sugar cane and cactus on cracked sand grow to full height within 5 fast random ticks
 * while on plain sand they stay one block tall, and that dirt above cracked sand is left as it
 * was.
 */
package com.evtevan.deepslateindustries;

import static org.junit.jupiter.api.Assertions.*;

import com.evtevan.deepslateindustries.registries.BlockRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import org.junit.jupiter.api.Test;

class CrackedSandTest {
    final TestHost h = new TestHost();

    /**
     * Cracked sand goes through the host's place and other ground is set directly; the plant sits
     * one block above.
     */
    class_2338 plant(int x, class_2248 ground, class_2248 plant) {
        class_2338 p = new class_2338(x, 64, 0);
        if (ground == BlockRegistry.CRACKED_SAND) h.place(ground, p);
        else h.world.method_8501(p, ground.method_9564());
        h.world.method_8501(p.method_10084(), plant.method_9564());
        return p;
    }

    /**
     * Counts the plant's blocks stacked directly above p.
     */
    int height(class_2338 p, class_2248 plant) {
        int n = 0;
        while (h.world.method_8320(p.method_10086(n + 1)).method_26204() == plant) n++;
        return n;
    }

    @Test
    void growsFast() {
        h.world.randomTickSpeed = 4096;
        class_2248 cs = BlockRegistry.CRACKED_SAND, cane = class_2246.field_10424, cactus = class_2246.field_10029;
        class_2338 a = plant(0, cs, cane), b = plant(2, class_2246.field_10102, cane);
        class_2338 c = plant(4, cs, cactus), d = plant(6, class_2246.field_10102, cactus);
        class_2338 e = plant(8, cs, class_2246.field_10566);
        class_2680 dirt = h.world.method_8320(e.method_10084());
        h.tick(5);
        assertEquals(cs, h.world.method_8320(a).method_26204());
        // Height 3 is the most cane or cactus grows to by itself; on plain sand the same 5 ticks
        // leave height 1, and the cracked sand stays itself.
        assertEquals(3, height(a, cane));
        assertEquals(1, height(b, cane));
        assertEquals(3, height(c, cactus));
        assertEquals(1, height(d, cactus));
        // The very same state object shows the dirt above cracked sand was never changed.
        assertSame(dirt, h.world.method_8320(e.method_10084()));
    }
}
