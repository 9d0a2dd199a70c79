package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.FluidPipeBlockEntity;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FluidPipeTest {
    final TestHost h = new TestHost();

    FluidPipeBlockEntity pipe(class_2338 pos, class_2248 east, class_2248 below) {
        h.world.method_8501(pos.method_10074(), below.method_9564());
        h.world.method_8501(pos.method_10078(), east.method_9564());
        FluidPipeBlockEntity pipe = h.place(BlockRegistry.FLUID_PIPE_BLOCK, pos);
        h.click(pos, class_2350.field_11034, new class_1799(class_1802.field_8600));
        return pipe;
    }

    @Test
    void movesCauldronToCauldron() {
        class_2248[] full = {class_2246.field_27097, class_2246.field_27098};
        for (int i = 0; i < 2; i++) {
            class_2338 pos = new class_2338(i * 4, 2, 0);
            pipe(pos, full[i], class_2246.field_10593);
            h.tick(3);
            assertTrue(h.world.method_8320(pos.method_10078()).method_27852(class_2246.field_10593));
            assertTrue(h.world.method_8320(pos.method_10074()).method_27852(full[i]));
        }
        class_2338 pos = new class_2338(0, 2, 8);
        FluidPipeBlockEntity pipe = pipe(pos, class_2246.field_27097, class_2246.field_10102);
        h.tick(1);
        class_2487 nbt = pipe.method_38242(null);
        assertEquals(1000, nbt.method_10562("Tank").method_10537("amount"));
        FluidPipeBlockEntity copy = new FluidPipeBlockEntity(pos, h.world.method_8320(pos));
        copy.method_58690(nbt, null);
        assertEquals(nbt, copy.method_38242(null));
        assertTrue(copy.isExtracting(class_2350.field_11034));
    }
}
