// Stand-in for Fabric API: FluidVariant.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

/** One interned variant per fluid, so equals is identity. */
public final class FluidVariant implements TransferVariant<class_3611> {
    private static final Map<class_3611, FluidVariant> VARIANTS = new HashMap<>();
    // Ids of the fluids the stand-in class_3612 has (no fluid registry here).
    private static final Map<String, class_3611> BY_ID = Map.of(
            "minecraft:empty", class_3612.field_15906,
            "minecraft:water", class_3612.field_15910,
            "minecraft:lava", class_3612.field_15908);

    /**
     * Unlike Fabric API, variants here carry no components, and the codec is a bare id string; an
     * id not in BY_ID decodes to the empty fluid.
     */
    public static final Codec<FluidVariant> CODEC = Codec.STRING.xmap(
            id -> of(BY_ID.getOrDefault(id, class_3612.field_15906)), FluidVariant::id);

    private final class_3611 fluid;

    private FluidVariant(class_3611 fluid) {
        this.fluid = fluid;
    }

    public static FluidVariant blank() {
        return of(class_3612.field_15906);
    }

    public static FluidVariant of(class_3611 fluid) {
        return VARIANTS.computeIfAbsent(fluid, FluidVariant::new);
    }

    public class_3611 getFluid() {
        return fluid;
    }

    @Override
    public boolean isBlank() {
        return fluid == class_3612.field_15906;
    }

    private String id() {
        return BY_ID.entrySet().stream().filter(e -> e.getValue() == fluid).map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> new IllegalStateException("Fluid without id: " + fluid));
    }
}
