/*
 * Checks that an infuser turns the amethyst block three above it into budding amethyst, then into
 * the mod's budding block once all six faces hold clusters, and that it takes energy only from
 * below. Times are whole multiples of 16 ticks, and each test checks both the tick before the
 * change and the tick of it.
 */
package com.evtevan.deepslateindustries;

import static org.junit.jupiter.api.Assertions.*;

import com.evtevan.deepslateindustries.blockentities.AmethystInfuserEntity;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_5542;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

class AmethystInfuserTest {
    final TestHost h = new TestHost();

    /**
     * The block at p in the test world.
     */
    class_2248 at(class_2338 p) {
        return h.world.method_8320(p).method_26204();
    }

    /**
     * Puts an amethyst cluster on every face of c, each one facing away from c.
     */
    void clusters(class_2338 c) {
        for (class_2350 d : class_2350.values())
            h.world.method_8501(c.method_10093(d), class_2246.field_27161.method_9564().method_11657(class_5542.field_27087, d));
    }

    @Test
    void infuses() {
        class_2338 a = new class_2338(0, 64, 0), b = a.method_10078();
        // Two infusers side by side, each with its own amethyst block, must convert on the same
        // tick.
        AmethystInfuserEntity e = h.place(BlockRegistry.AMETHYST_CHARGER, a);
        h.place(BlockRegistry.AMETHYST_CHARGER, b);
        h.world.method_8501(a.method_10086(3), class_2246.field_27159.method_9564());
        h.world.method_8501(b.method_10086(3), class_2246.field_27159.method_9564());
        // Nothing has changed after 207 ticks; the block converts exactly at 13 * 16 = 208.
        h.tick(13 * 16 - 1);
        assertEquals(class_2246.field_27159, at(a.method_10086(3)));
        assertEquals(class_2246.field_27159, at(b.method_10086(3)));
        h.tick(1);
        assertEquals(class_2246.field_27160, at(a.method_10086(3)));
        assertEquals(class_2246.field_27160, at(b.method_10086(3)));

        clusters(a.method_10086(3));
        // With clusters on all sides, a further 7 * 16 = 112 ticks makes the budding block and
        // turns each cluster into a large crystalyzed cluster with the same facing.
        h.tick(7 * 16 - 1);
        assertEquals(class_2246.field_27160, at(a.method_10086(3)));
        h.tick(1);
        assertEquals(BlockRegistry.BUDDING_AMETHYZED_BLOCK, at(a.method_10086(3)));
        for (class_2350 d : class_2350.values()) {
            var s = h.world.method_8320(a.method_10086(3).method_10093(d));
            assertEquals(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER, s.method_26204());
            assertEquals(d, s.method_11654(class_5542.field_27087));
        }

        // No energy storage is found on the north side; the side below accepts 100 in a committed
        // transaction, and that amount reaches the entity.
        assertNull(EnergyStorage.SIDED.find(h.world, a, class_2350.field_11043));
        EnergyStorage below = EnergyStorage.SIDED.find(h.world, a, class_2350.field_11033);
        try (Transaction t = Transaction.openOuter()) {
            assertEquals(100, below.insert(100, t));
            t.commit();
        }
        assertEquals(100, e.getAmount());
    }

    @Test
    void missingClusterResets() {
        class_2338 a = new class_2338(0, 64, 0), c = a.method_10086(3);
        h.place(BlockRegistry.AMETHYST_CHARGER, a);
        h.world.method_8501(c, class_2246.field_27160.method_9564());
        clusters(c);
        h.tick(6 * 16);
        // One cluster is removed after 96 ticks and put back 16 ticks later, and the full 112
        // ticks must then pass again, so progress restarts rather than resumes.
        h.world.method_8501(c.method_10095(), class_2246.field_10124.method_9564());
        h.tick(16);
        clusters(c);
        h.tick(7 * 16 - 1);
        assertEquals(class_2246.field_27160, at(c));
        h.tick(1);
        assertEquals(BlockRegistry.BUDDING_AMETHYZED_BLOCK, at(c));
    }
}
