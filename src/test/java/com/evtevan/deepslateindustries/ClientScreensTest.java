/*
 * Renders the three machine screens into a recording draw context and checks what they drew, then
 * checks the renderer factories and render layers of the client setup. The machines are filled and
 * ticked first, 25 ticks for the enhancer, 50 for the pulverizer and 100 for the generator, so
 * each screen shows partial progress. open() clicks a block and renders the client's current
 * screen with the mouse over the energy bar, and drawn() checks the arrow, bar and tooltip.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.blockentities.AmethystEnhancerEntity;
import com.evtevan.deepslateindustries.blockentities.BasicGeneratorEntity;
import com.evtevan.deepslateindustries.blockentities.BasicPulverizerBlockEntity;
import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.registries.ItemRegistry;
import com.evtevan.deepslateindustries.renderers.AmeythstInfuserRenderer;
import com.evtevan.deepslateindustries.renderers.BasicGeneratorRenderer;
import com.evtevan.deepslateindustries.renderers.DeepslateFurnaceRenderer;
import com.evtevan.deepslateindustries.screenhandlers.BasicGeneratorScreenHandler;
import com.evtevan.deepslateindustries.screens.AmethystEnhancerScreen;
import com.evtevan.deepslateindustries.screens.BasicGeneratorScreen;
import com.evtevan.deepslateindustries.screens.BasicPulverizerScreen;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.evtevan.deepslateindustries.registries.BlockRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

class ClientScreensTest {
    // The stand-in window is 320x240, so the 176x166 GUI's corner is at (72, 37).
    static final int X = 72, Y = 37;

    @Test
    void screensRenderersAndLayers() {
        TestHost h = new TestHost();
        class_2338 g = new class_2338(0, 64, 0), p = new class_2338(10, 64, 0), e = new class_2338(20, 64, 0);
        BasicGeneratorEntity gen = h.place(BASIC_GENERATOR, g);
        gen.method_5447(0, new class_1799(ItemRegistry.AMETHYZED_COAL));
        BasicPulverizerBlockEntity pul = h.place(PULVERIZER, p);
        pul.method_5447(0, new class_1799(class_1802.field_33400));
        pul.energy.amount = 10000;
        AmethystEnhancerEntity enh = h.place(AMETHYST_ENHANCER, e);
        enh.method_5447(0, new class_1799(ItemRegistry.AMETHYST_DUST));
        enh.method_5447(1, new class_1799(class_1802.field_8713));
        enh.energy.amount = 10000;
        h.tick(25);
        // For the enhancer, drawn gets an arrow of 24 * 25 / 100 = 6 and a bar of 52 * 9700 /
        // 50000 = 10.09, cut down to 10.
        class_332 c = open(h, e, AmethystEnhancerScreen.class, "amethyst_enhancer");
        // 25 of 100 ticks at 12 a tick: 9700 of 50000.
        drawn(c, "amethyst_enhancer", 6, 10);
        h.tick(25);
        // For the pulverizer, 24 * 50 / 100 = 12 and 52 * 8800 / 50000 = 9.15, cut down to 9.
        c = open(h, p, BasicPulverizerScreen.class, "basic_pulverizer");
        // 50 of 100 ticks at 24 a tick: 8800 of 50000.
        drawn(c, "basic_pulverizer", 12, 9);
        // Brings the generator to 100 ticks of burning: 2000 energy and fuel progress of 100 out
        // of 4800.
        h.tick(50);

        c = open(h, g, BasicGeneratorScreen.class, "basic_generator");
        BasicGeneratorScreenHandler server = (BasicGeneratorScreenHandler) h.player.field_7512;
        // The server and client handlers both refer to the generator entity, while the client's
        // inventory is a separate object.
        BasicGeneratorScreenHandler client = (BasicGeneratorScreenHandler) server.clientHandler;
        assertSame(gen, server.basicGeneratorEntity);
        assertSame(gen, client.basicGeneratorEntity);
        assertNotSame(gen, client.inventory);
        assertEquals(100f / 4800, client.getFuelProgress());
        class_2960 tex = gui("basic_generator");
        // The flame is round(14 * (1 - 100 / 4800)) = round(13.71) = 14 high, so it is drawn whole
        // from v 0 at y + 18.
        assertTrue(c.textures.contains(new class_332.Texture(tex, X + 56, Y + 18, 176, 0, 14, 14)));
        // The bar is 52 * 2000 / 100000 = 1.04, cut down to 1 pixel, from Y + 68 to Y + 69.
        assertTrue(c.fills.contains(new class_332.Fill(X + 152, Y + 68, X + 168, Y + 69, 0xFFB51500)));
        // The mouse at (X + 160, Y + 40) lies inside the bar's 16 x 52 area at (152, 17), so the
        // single tooltip shows at that point.
        assertEquals(List.of(new class_332.Tooltip(List.of("2000 / 100000 RF"), X + 160, Y + 40)), c.tooltips);

        assertInstanceOf(DeepslateFurnaceRenderer.class, renderer(BlockEntityRegistry.DEEPSLATE_FURNACE_ENTITY));
        assertInstanceOf(AmeythstInfuserRenderer.class, renderer(BlockEntityRegistry.AMETHYST_INFUSER));
        assertInstanceOf(BasicGeneratorRenderer.class, renderer(BlockEntityRegistry.BASIC_GENERATOR));
        // Each crystal, bud and cluster block must be mapped to the same render layer.
        for (class_2248 b : List.of(AMETHYST_CRYSTAL, CRYSTALYZED_AMETHYST_LARGE_CLUSTER, CRYSTALYZED_AMETHYST_LARGE_BUD,
                CRYSTALYZED_AMETHYST_MEDIUM_BUD, CRYSTALYZED_AMETHYST_SMALL_BUD))
            assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.blockLayers.get(b));
    }

    /**
     * Fails unless the texture exists on the class path, then returns the identifier the screens
     * draw with.
     */
    static class_2960 gui(String name) {
        assertNotNull(ClientScreensTest.class.getResource("/assets/deepslate-industries/textures/gui/" + name + ".png"));
        return class_2960.method_60655("deepslate-industries", "textures/gui/" + name + ".png");
    }

    // Right-click with an empty hand, then render the client's screen with the mouse on the energy bar.
    static class_332 open(TestHost h, class_2338 pos, Class<?> screen, String name) {
        h.click(pos, class_2350.field_11036, class_1799.field_8037);
        class_437 s = class_310.method_1551().field_1755;
        assertInstanceOf(screen, s);
        class_332 c = new class_332();
        s.method_25394(c, X + 160, Y + 40, 0);
        // Every screen first draws its whole 176 x 166 background at the GUI's corner.
        assertTrue(c.textures.contains(new class_332.Texture(gui(name), X, Y, 0, 0, 176, 166)));
        return c;
    }

    static void drawn(class_332 c, String name, int arrow, int bar) {
        assertTrue(c.textures.contains(new class_332.Texture(gui(name), X + 79, Y + 35, 176, 14, arrow, 16)));
        assertTrue(c.fills.contains(new class_332.Fill(X + 152, Y + 69 - bar, X + 168, Y + 69, 0xFFB51500)));
        // Exactly one tooltip, the energy bar's, shows while the mouse is on the bar.
        assertEquals(1, c.tooltips.size());
    }

    /**
     * Builds the renderer registered for a block entity type through its factory.
     */
    static class_827<?> renderer(class_2591<?> type) {
        return class_5616.field_27752.get(type).create(new class_5614.class_5615());
    }
}
