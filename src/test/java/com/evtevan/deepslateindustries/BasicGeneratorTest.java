/*
 * Checks the basic generator: burning amethyzed coal into energy at 20 a tick, its facing and lit
 * state, saving and loading, shift-moving fuel, its item tooltip, drops, and pushing energy into a
 * neighbouring pulverizer or generator. Each test places generators through the TestHost and fills
 * their single fuel slot with generator().
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.blocks.power.BasicGeneratorBlock;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BasicGeneratorTest {
    final TestHost host = new TestHost();
    final class_2338 pos = new class_2338(0, 64, 0);

    BasicGeneratorEntity generator(class_2338 at, class_1935 fuel, int count) {
        BasicGeneratorEntity gen = host.place(BlockRegistry.BASIC_GENERATOR, at);
        gen.method_5447(0, new class_1799(fuel, count));
        return gen;
    }

    /**
     * Reads the lit flag of the block state at the given position.
     */
    boolean lit(class_2338 at) {
        return host.world.method_8320(at).method_11654(class_2741.field_12548);
    }

    @Test
    void burnsFuelIntoEnergyForNeighbours() {
        // With that yaw the generator is placed facing east, back toward the player.
        host.player.method_36456(90); // faces west
        BasicGeneratorEntity gen = generator(pos, ItemRegistry.AMETHYZED_COAL, 2);
        assertEquals(class_2350.field_11034, host.world.method_8320(pos).method_11654(BasicGeneratorBlock.FACING));
        // The first tick takes one coal from the stack of 2 and lights the block; slot 0 and
        // getInventory() hand back the same stack object.
        host.tick(1);
        assertEquals(1, gen.method_5438(0).method_7947());
        assertSame(gen.method_5438(0), gen.getInventory().method_5438(0));
        assertTrue(lit(pos));
        // After 100 ticks at 20 a tick the store holds 2000, and the burn total of 4800 is the
        // fuel length of one piece.
        host.tick(99);
        assertEquals(2000, gen.getAmount());
        assertEquals(100, gen.burnTime);
        assertEquals(4800, gen.burnTotal);

        // Writes the entity to NBT and reads it into a new entity; energy, burn time, burn total
        // and the remaining coal must all come back.
        class_2487 nbt = gen.method_38242(null);
        BasicGeneratorEntity copy = new BasicGeneratorEntity(pos, host.world.method_8320(pos));
        copy.method_58690(nbt, null);
        assertEquals(List.of(2000L, 100, 4800, 1), List.of(copy.getAmount(), copy.burnTime, copy.burnTotal, copy.method_5438(0).method_7947()));
        assertSame(ItemRegistry.AMETHYZED_COAL, copy.method_5438(0).method_7909());

        host.click(pos, class_2350.field_11036, class_1799.field_8037);
        class_1703 handler = host.player.field_7512;
        class_1661 inv = host.player.method_31548();
        inv.method_5447(9, new class_1799(class_1802.field_8831, 5));
        // Handler slot 1 is player inventory slot 9; dirt is not fuel, so shift-moving it leaves
        // all 5 in place.
        handler.method_7601(host.player, 1);
        assertEquals(5, inv.method_5438(9).method_7947());
        // With the fuel slot emptied, all 3 coal move across.
        gen.method_5447(0, class_1799.field_8037);
        inv.method_5447(9, new class_1799(ItemRegistry.AMETHYZED_COAL, 3));
        handler.method_7601(host.player, 1);
        assertEquals(3, gen.method_5438(0).method_7947());
        assertTrue(inv.method_5438(9).method_7960());

        List<class_2561> tooltip = new ArrayList<>();
        // The item's tooltip has four lines, the third giving the output rate.
        new class_1799(BlockRegistry.BASIC_GENERATOR).method_7909().method_7851(null, null, tooltip, null);
        assertEquals("➤ Generates: +20/RF per tick", tooltip.get(2).getString());
        assertEquals(4, tooltip.size());

        // Breaking the generator by setting air drops its 3 remaining coal.
        host.world.method_8501(pos, class_2246.field_10124.method_9564());
        assertEquals(3, host.world.dropped.getFirst().stack().method_7947());
    }

    @Test
    void feedsPulverizerEachTick() {
        BasicGeneratorEntity gen = generator(pos, ItemRegistry.AMETHYZED_COAL, 1);
        BasicPulverizerBlockEntity pulverizer = host.place(BlockRegistry.PULVERIZER, pos.method_10078());
        // With a pulverizer to the east, each tick's 20 reaches it on that same tick and the
        // generator keeps none.
        for (int t = 1; t <= 50; t++) {
            host.tick(1);
            assertEquals(20L * t, pulverizer.getAmount());
            assertEquals(20L * t, gen.getAmount() + pulverizer.getAmount());
        }
    }

    @Test
    void skipsWhatIsNoFuelOrTakesNoEnergy() {
        // Dirt is never burned and the block stays unlit, while two generators side by side each
        // keep their own 200 after 10 ticks, so neither pushes energy into the other.
        BasicGeneratorEntity dirt = generator(pos, class_1802.field_8831, 4);
        BasicGeneratorEntity a = generator(pos.method_10078(), ItemRegistry.AMETHYZED_COAL, 1);
        BasicGeneratorEntity b = generator(pos.method_10078().method_10078(), ItemRegistry.AMETHYZED_COAL, 1);
        host.tick(10);
        assertEquals(4, dirt.method_5438(0).method_7947());
        assertEquals(0, dirt.getAmount());
        assertFalse(lit(pos));
        assertEquals(List.of(200L, 200L), List.of(a.getAmount(), b.getAmount()));
    }
}
