package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.FluidPipeBlockEntity;
import com.evtevan.deepslateindustries.pipenetwork.FluidPipeNetworkManager;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FluidPipeTest {
    final TestHost h = new TestHost();

    /** A source cauldron north of pos, pipes from pos southwards, the first extracting from it, and dest after them. */
    FluidPipeBlockEntity line(class_2338 pos, class_2248 source, int pipes, class_2248 dest) {
        // Pipes are placed from the destination end back to pos, so the pipe at pos goes in last;
        // the click then makes it extract from the north.
        h.world.method_8501(pos.method_10095(), source.method_9564());
        h.world.method_8501(pos.method_10079(class_2350.field_11035, pipes), dest.method_9564());
        for (int i = pipes - 1; i >= 0; i--) h.place(BlockRegistry.FLUID_PIPE_BLOCK, pos.method_10079(class_2350.field_11035, i));
        h.click(pos, class_2350.field_11043, new class_1799(class_1802.field_8600));
        return (FluidPipeBlockEntity) h.world.method_8321(pos);
    }

    @Test
    void movesCauldronToCauldron() {
        // North comes before south in the search order, so the source is the first storage met.
        class_2248[] full = {class_2246.field_27097, class_2246.field_27098};
        // A one-pipe and a three-pipe line, 4 blocks apart on x.
        int[] pipes = {1, 3};
        for (int i = 0; i < 2; i++) {
            class_2338 pos = new class_2338(i * 4, 2, 0);
            line(pos, full[i], pipes[i], class_2246.field_10593);
            // A placed pipe is in a network before its first tick.
            assertTrue(FluidPipeNetworkManager.getInstance().getNetworkId(h.world, pos) > 0);
            // Six ticks move the whole source content: the source ends as field_10593 and the
            // destination takes the source's block.
            h.tick(6);
            assertTrue(h.world.method_8320(pos.method_10095()).method_27852(class_2246.field_10593));
            assertTrue(h.world.method_8320(pos.method_10079(class_2350.field_11035, pipes[i])).method_27852(full[i]));
        }
        // A full destination leaves the water in the pipe.
        class_2338 pos = new class_2338(0, 2, 8);
        FluidPipeBlockEntity pipe = line(pos, class_2246.field_27097, 1, class_2246.field_27097);
        // With a full destination the source still empties and the pipe's tank keeps 1000.
        h.tick(3);
        assertTrue(h.world.method_8320(pos.method_10095()).method_27852(class_2246.field_10593));
        class_2487 nbt = pipe.method_38242(null);
        assertEquals(1000, nbt.method_10562("Tank").method_10537("amount"));
        FluidPipeBlockEntity copy = new FluidPipeBlockEntity(pos, h.world.method_8320(pos));
        copy.method_58690(nbt, null);
        // Loading saved NBT into a fresh pipe must give back equal NBT, extracting face included.
        assertEquals(nbt, copy.method_38242(null));
        assertTrue(copy.isExtracting(class_2350.field_11043));
    }
}
