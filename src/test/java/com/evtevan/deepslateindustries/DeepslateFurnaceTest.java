/*
 * Checks that a furnace block entity remembers who placed it, including after a save and load
 * through its NBT, and that it smelts one item in 166 ticks. It also checks that a click opens a
 * menu. Its renderer is driven into the Verts recorder with the client session's id changed. Beam
 * vertices appear for a furnace placed by OWNER while the session id is a random one, and none
 * appear for the host's own furnace or once the id is cleared.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.DeepslateFurnaceEntity;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class DeepslateFurnaceTest {
    /**
     * A fixed id, so the second furnace gets a placer other than the host's default player.
     */
    static final UUID OWNER = UUID.fromString("11111111-2222-4333-8444-555555555555");

    @Test
    void smeltsFasterRemembersPlacerDrawsBeam() {
        TestHost h = new TestHost();
        class_2338 pos = new class_2338(0, 64, 0);
        DeepslateFurnaceEntity f = h.place(BlockRegistry.DEEPSLATE_FURNACE, pos);
        assertEquals(h.player.method_5667(), f.getPlacerUuid());
        DeepslateFurnaceEntity copy = new DeepslateFurnaceEntity(pos, f.method_11010());
        // Loads the copy from the NBT the original writes, so the placer id has to survive a save
        // and load, not only sit in memory.
        copy.method_58690(f.method_38242(null), null);
        assertEquals(h.player.method_5667(), copy.getPlacerUuid());

        f.method_5447(0, new class_1799(ItemRegistry.COPPER_DUST));
        f.method_5447(1, new class_1799(class_1802.field_8713));
        // After 165 ticks the block state's boolean property is already on but the output slot is
        // still empty. The single extra tick below produces the result, which pins the smelt at
        // 166 ticks.
        h.tick(165);
        assertTrue(h.world.method_8320(pos).method_11654(class_2741.field_12548));
        assertTrue(f.method_5438(2).method_7960());
        h.tick(1);
        assertSame(class_1802.field_27022, f.method_5438(2).method_7909());
        assertTrue(f.method_5438(0).method_7960());

        h.click(pos, class_2350.field_11036, class_1799.field_8037);
        assertInstanceOf(class_3858.class, h.player.field_7512);

        DeepslateFurnaceEntity owned = h.place(h.player(OWNER), BlockRegistry.DEEPSLATE_FURNACE, pos.method_10069(5, 0, 0));
        // The session is one client-wide object, so the finally block sets its id back to null and
        // no later test sees the random id.
        class_320 session = class_310.method_1551().method_1548();
        try {
            session.setUuid(UUID.randomUUID());
            Verts v = render(owned);
            assertEquals(2, v.layers.size());
            // Sixteen vertex heights across two render layers. The lowest is 0 and the highest is
            // above it, so the beam starts at the block's origin and rises.
            assertEquals(16, v.ys.size());
            assertEquals(0f, Collections.min(v.ys));
            assertTrue(Collections.max(v.ys) > 0);
            assertTrue(render(f).ys.isEmpty());
            session.setUuid(null);
            assertTrue(render(owned).ys.isEmpty());
        } finally {
            session.setUuid(null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Verts render(DeepslateFurnaceEntity f) {
        class_827 r = class_5616.field_27752.get(BlockEntityRegistry.DEEPSLATE_FURNACE_ENTITY).create(new class_5614.class_5615());
        Verts v = new Verts();
        r.method_3569(f, 0f, new class_4587(), v, 0, 0);
        return v;
    }

    /**
     * Records only each vertex's y and the set of layers asked for. Every other attribute is
     * accepted and dropped, and each call returns this so that chained builder calls keep going.
     */
    static class Verts implements class_4597, class_4588 {
        final List<Float> ys = new ArrayList<>();
        final Set<class_1921> layers = new HashSet<>();

        public class_4588 getBuffer(class_1921 layer) { layers.add(layer); return this; }
        public class_4588 method_22912(float x, float y, float z) { ys.add(y); return this; }
        public class_4588 method_1336(int r, int g, int b, int a) { return this; }
        public class_4588 method_22913(float u, float v) { return this; }
        public class_4588 method_60796(int u, int v) { return this; }
        public class_4588 method_22921(int u, int v) { return this; }
        public class_4588 method_22914(float x, float y, float z) { return this; }
    }
}
