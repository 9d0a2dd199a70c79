/*
 * Checks that clickers placed by different players open the screen of the block north of them
 * every 20 ticks, acting as a fake player tied to their placer, and that the placer's UUID
 * survives saving.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.blockentities.ClickerBlockEntity;
import com.evtevan.deepslateindustries.screenhandlers.BasicGeneratorScreenHandler;
import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static com.evtevan.deepslateindustries.registries.BlockRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

class ClickerTest {
    @Test
    void clicksFacedBlockAsPlacer() {
        TestHost h = new TestHost();
        // The clicker at c has only air in front of it, so its fake player never opens anything.
        class_3222 other = h.player(UUID.randomUUID()), lone = h.player(UUID.randomUUID());
        class_2338 a = new class_2338(0, 64, 0), b = new class_2338(10, 64, 0), c = new class_2338(20, 64, 0);
        // Placed by a player with yaw 0 (facing south), a clicker faces north.
        BasicGeneratorEntity ga = h.place(BASIC_GENERATOR, a.method_10095());
        BasicGeneratorEntity gb = h.place(BASIC_GENERATOR, b.method_10095());
        ClickerBlockEntity ca = h.place(CLICKER_BLOCK, a);
        h.place(other, CLICKER_BLOCK, b);
        h.place(lone, CLICKER_BLOCK, c);
        FakePlayer fa = fake(h, h.player), fb = fake(h, other), fc = fake(h, lone);

        // Nothing opens at tick 19; at tick 20 each clicker with a generator opens its screen,
        // while the real player's screen stays closed.
        h.tick(19);
        assertNull(fa.field_7512);
        assertNull(fb.field_7512);
        h.tick(1);
        assertSame(ga, ((BasicGeneratorScreenHandler) fa.field_7512).basicGeneratorEntity);
        assertSame(gb, ((BasicGeneratorScreenHandler) fb.field_7512).basicGeneratorEntity);
        assertNull(fc.field_7512);
        assertTrue(h.world.method_8320(c.method_10095()).method_26215());
        assertNull(h.player.field_7512);
        // The next click, at tick 40, opens a new handler, so the sync id goes from 1 to 2.
        h.tick(19);
        assertEquals(1, fa.field_7512.field_7763);
        assertEquals(1, fb.field_7512.field_7763);
        h.tick(1);
        assertEquals(2, fa.field_7512.field_7763);
        assertEquals(2, fb.field_7512.field_7763);

        // A copy loaded from the clicker's NBT reports the placing player's UUID.
        ClickerBlockEntity copy = new ClickerBlockEntity(a, ca.method_11010());
        copy.method_58690(ca.method_38242(null), null);
        assertEquals(h.player.method_5667(), copy.getPlacerUuid());
    }

    /**
     * Gets the fake player for a placer's profile: its UUID and a name built from it.
     */
    static FakePlayer fake(TestHost h, class_3222 placer) {
        UUID id = placer.method_5667();
        return FakePlayer.get(h.world, new GameProfile(id, "AutoClickerOf_" + id));
    }
}
