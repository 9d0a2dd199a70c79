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
    // West-bound: a pipe offers west before east, so an east-bound row sends energy back.
    static class_2338 at(int x) {
        return new class_2338(40 + x, 64, 40);
    }

    @Test
    void carriesEnergyToMachines() {
        TestHost host = new TestHost();
        class_2338 pos = at(4);
        BasicGeneratorEntity gen = host.place(BlockRegistry.BASIC_GENERATOR, pos);
        gen.method_5447(0, new class_1799(ItemRegistry.AMETHYZED_COAL, 1));
        List<EnergyPipeBlockEntity> pipes = new ArrayList<>();
        for (int i = 1; i <= 3; i++) pipes.add(host.place(BlockRegistry.ENERGY_PIPE_BLOCK, at(4 - i)));
        BasicPulverizerBlockEntity pulverizer = host.place(BlockRegistry.PULVERIZER, at(0));
        long last = 0;
        for (int t = 1; t <= 60; t++) {
            host.tick(1);
            long sum = gen.getAmount() + pulverizer.getAmount();
            for (EnergyPipeBlockEntity p : pipes) sum += p.energyStorage.amount;
            assertEquals(20L * t, sum);
            assertTrue(pulverizer.getAmount() >= last);
            last = pulverizer.getAmount();
        }
        assertTrue(last > 0);

        class_2338 mid = at(2);
        host.click(mid, class_2350.field_11036, new class_1799(class_1802.field_8600));
        assertTrue(host.world.method_8320(mid).method_11654(EnergyPipeBlock.EXTRACT_UP));
        assertTrue(pipes.get(1).isExtracting(class_2350.field_11036));
        host.click(mid, class_2350.field_11036, new class_1799(class_1802.field_8600));
        assertFalse(host.world.method_8320(mid).method_11654(EnergyPipeBlock.EXTRACT_UP));
        assertEquals(List.of("Extracting up: true", "Extracting up: false"), host.player.messages.stream().map(class_2561::getString).toList());

        EnergyPipeBlockEntity apart = host.place(BlockRegistry.ENERGY_PIPE_BLOCK, at(10));
        int id = pipes.get(0).getNetworkId();
        assertTrue(id > 0);
        assertEquals(id, pipes.get(1).getNetworkId());
        assertEquals(id, pipes.get(2).getNetworkId());
        assertNotEquals(id, apart.getNetworkId());
    }
}
