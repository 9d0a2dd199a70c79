package com.evtevan.deepslateindustries.screens;

import com.evtevan.deepslateindustries.DeepslateIndustries;
import com.evtevan.deepslateindustries.screenhandlers.AmethystEnhancerScreenHandler;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Screen of the amethyst enhancer: its GUI texture, the progress arrow between inputs and output
 * and the energy bar at the right, whose tooltip gives the stored energy.
 */
@Environment(EnvType.CLIENT)
public class AmethystEnhancerScreen extends class_465<AmethystEnhancerScreenHandler> {
    /**
     * The same path must exist under the mod's resources, or the background draws nothing.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655(DeepslateIndustries.MOD_ID, "textures/gui/amethyst_enhancer.png");

    public AmethystEnhancerScreen(AmethystEnhancerScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = this.field_2776;
        int y = this.field_2800;
        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);

        // The 24 x 16 arrow (its sprite at u 176, v 14) grows to the right as the cook time counts
        // up.
        int arrow = (int) (24 * this.field_2797.getCookProgress());
        // The cast truncates, so 25 of 100 cook ticks gives 24 * 0.25 = 6 pixels. The blit is
        // skipped while the width is 0.
        if (arrow > 0) {
            context.method_25302(TEXTURE, x + 79, y + 35, 176, 14, arrow, 16);
        }

        // Energy bar, 16 x 52, filled from the bottom.
        int energy = (int) (52 * this.field_2797.getEnergyPercent());
        // The fill spans y + 69 - energy to y + 69, so it has no height at zero energy. With 9700
        // of 50000, 52 * 0.194 = 10.09 truncates to 10 rows.
        context.method_25294(x + 152, y + 69 - energy, x + 168, y + 69, 0xFFB51500);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
        // The energy bar's tooltip; method_2378 takes the bar's place relative to the GUI's corner.
        if (this.method_2378(152, 17, 16, 52, mouseX, mouseY)) {
            // The tooltip is anchored at the mouse, so it follows the cursor, and reads "energy /
            // max RF".
            context.method_51434(this.field_22793, List.of(class_2561.method_43470(this.field_2797.getEnergy() + " / " + this.field_2797.getMaxEnergy() + " RF")), mouseX, mouseY);
        }
    }
}
