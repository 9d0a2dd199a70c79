/*
 * Lays out three rows in different directions, each a generator, three energy pipes and a
 * pulverizer, then ticks them for 60 ticks. Each tick it checks that the row's total stored energy
 * is exactly 20 times the tick count and that the machine's share never falls. It then toggles
 * extraction on one pipe face twice and checks that the three joined pipes share a positive
 * network id that an isolated pipe does not. A second test places pipes at the same positions in
 * two hosts to show that each world forms its own network.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.blockentities.EnergyPipeBlockEntity;
import com.evtevan.deepslateindustries.pipes.EnergyPipeBlock;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EnergyPipeTest {
    static class_2338 at(int x) {
        // Positions along x at y 64 and z 40; at(10) lies far enough from the first row that the
        // pipe placed there touches nothing.
        return new class_2338(40 + x, 64, 40);
    }

    record Row(BasicGeneratorEntity gen, List<EnergyPipeBlockEntity> pipes, BasicPulverizerBlockEntity machine) {
        long total() {
            // Adds up the generator, the machine and every pipe buffer, so energy moving along the
            // row leaves the sum unchanged and only generation raises it.
            return gen.getAmount() + machine.getAmount() + pipes.stream().mapToLong(p -> p.energyStorage.amount).sum();
        }
    }

    /** Generator, 3 pipes and a pulverizer from start towards dir; a block placed where the last one stood on sand. */
    static Row row(TestHost host, class_2338 start, class_2350 dir) {
        List<class_2586> placed = new ArrayList<>();
        List<class_2248> blocks = List.of(BlockRegistry.BASIC_GENERATOR, BlockRegistry.ENERGY_PIPE_BLOCK,
                BlockRegistry.ENERGY_PIPE_BLOCK, BlockRegistry.ENERGY_PIPE_BLOCK, BlockRegistry.PULVERIZER);
        for (int i = 0; i < blocks.size(); i++) {
            class_2338 pos = start.method_10079(dir, i);
            // Each position is overwritten with one fixed block state before placing, so placement
            // always starts from the same state.
            host.world.method_8501(pos, class_2246.field_10124.method_9564());
            placed.add(host.place(blocks.get(i), pos));
        }
        BasicGeneratorEntity gen = (BasicGeneratorEntity) placed.get(0);
        // One fuel item in generator slot 0; it has to last at least the 60 ticks checked, that is
        // 1200 energy at 20 per tick.
        gen.method_5447(0, new class_1799(ItemRegistry.AMETHYZED_COAL, 1));
        // Indices 1 to 3 are the pipes and index 4 is the pulverizer, matching the order of the
        // blocks list.
        return new Row(gen, placed.subList(1, 4).stream().map(EnergyPipeBlockEntity.class::cast).toList(),
                (BasicPulverizerBlockEntity) placed.get(4));
    }

    @Test
    void carriesEnergyToMachines() {
        TestHost host = new TestHost();
        List<Row> rows = List.of(row(host, at(0), class_2350.field_11034), row(host, new class_2338(44, 64, 50), class_2350.field_11039),
                row(host, new class_2338(40, 80, 60), class_2350.field_11033));
        long[] last = new long[3];
        for (int t = 1; t <= 60; t++) {
            host.tick(1);
            for (int r = 0; r < 3; r++) {
                // The total equals 20 * t exactly, for example 1200 at t = 60. So generation
                // starts on the very first tick and no energy is lost between pipes.
                assertEquals(20L * t, rows.get(r).total());
                assertTrue(rows.get(r).machine().getAmount() >= last[r]);
                last[r] = rows.get(r).machine().getAmount();
            }
        }
        for (long delivered : last) assertTrue(delivered > 0);
        List<EnergyPipeBlockEntity> pipes = rows.get(0).pipes();

        class_2338 mid = at(2);
        // Clicking the middle pipe's up face with this item flips its extract flag in both the
        // block state and the block entity. A second click clears it, and each toggle sends one
        // chat message.
        host.click(mid, class_2350.field_11036, new class_1799(class_1802.field_8600));
        assertTrue(host.world.method_8320(mid).method_11654(EnergyPipeBlock.EXTRACT_UP));
        assertTrue(pipes.get(1).isExtracting(class_2350.field_11036));
        host.click(mid, class_2350.field_11036, new class_1799(class_1802.field_8600));
        assertFalse(host.world.method_8320(mid).method_11654(EnergyPipeBlock.EXTRACT_UP));
        assertEquals(List.of("Extracting up: true", "Extracting up: false"), host.player.messages.stream().map(class_2561::getString).toList());

        EnergyPipeBlockEntity apart = host.place(BlockRegistry.ENERGY_PIPE_BLOCK, at(10));
        int id = pipes.get(0).getNetworkId();
        // A positive id marks network membership; the three pipes in a row must share one id.
        assertTrue(id > 0);
        assertEquals(id, pipes.get(1).getNetworkId());
        assertEquals(id, pipes.get(2).getNetworkId());
        assertNotEquals(id, apart.getNetworkId());
    }

    @Test
    void keepsEachWorldsPipesApart() {
        // Both hosts use the same positions, so a network index shared across worlds would merge
        // or lose one world's pipes.
        for (TestHost host : List.of(new TestHost(), new TestHost())) {
            EnergyPipeBlockEntity a = host.place(BlockRegistry.ENERGY_PIPE_BLOCK, at(0)), b = host.place(BlockRegistry.ENERGY_PIPE_BLOCK, at(1));
            host.tick(1);
            assertTrue(a.getNetworkId() > 0);
            assertEquals(a.getNetworkId(), b.getNetworkId());
        }
    }
}
