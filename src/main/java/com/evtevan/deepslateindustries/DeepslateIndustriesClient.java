/*
 * Client-only setup that reads fields from BlockEntityRegistry, BlockRegistry and ScreenRegistry,
 * so it depends on the common initializer having filled them first, which Fabric does by running
 * main entrypoints before client ones. It binds a renderer factory to each of three block entity
 * types. It puts five crystal blocks into the layer returned by class_1921.method_23581(). It
 * pairs three screen handler types with the screen constructors used for them.
 */
package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.registries.BlockEntityRegistry;
import com.evtevan.deepslateindustries.registries.BlockRegistry;
import com.evtevan.deepslateindustries.registries.ScreenRegistry;
import com.evtevan.deepslateindustries.renderers.AmeythstInfuserRenderer;
import com.evtevan.deepslateindustries.renderers.BasicGeneratorRenderer;
import com.evtevan.deepslateindustries.renderers.DeepslateFurnaceRenderer;
import com.evtevan.deepslateindustries.screens.AmethystEnhancerScreen;
import com.evtevan.deepslateindustries.screens.BasicGeneratorScreen;
import com.evtevan.deepslateindustries.screens.BasicPulverizerScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class DeepslateIndustriesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each renderer is handed over as a constructor reference, so no renderer object is
        // created during this method.
        class_5616.method_32144(BlockEntityRegistry.DEEPSLATE_FURNACE_ENTITY, DeepslateFurnaceRenderer::new);
        class_5616.method_32144(BlockEntityRegistry.AMETHYST_INFUSER, AmeythstInfuserRenderer::new);
        class_5616.method_32144(BlockEntityRegistry.BASIC_GENERATOR, BasicGeneratorRenderer::new);

        // The lone crystal block and the four cluster and bud blocks below all get the same layer,
        // and each block needs its own putBlock call to get it.
        BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.AMETHYST_CRYSTAL, class_1921.method_23581());

        BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_CLUSTER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.CRYSTALYZED_AMETHYST_MEDIUM_BUD, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.CRYSTALYZED_AMETHYST_SMALL_BUD, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(BlockRegistry.CRYSTALYZED_AMETHYST_LARGE_BUD, class_1921.method_23581());

        class_3929.method_17542(ScreenRegistry.BASIC_GENERATOR_SCREEN, BasicGeneratorScreen::new);
        class_3929.method_17542(ScreenRegistry.BASIC_PULVERIZER_SCREEN, BasicPulverizerScreen::new);
        class_3929.method_17542(ScreenRegistry.AMETHYST_ENHANCER_SCREEN, AmethystEnhancerScreen::new);
    }
}
