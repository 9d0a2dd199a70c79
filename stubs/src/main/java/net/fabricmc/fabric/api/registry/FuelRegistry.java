// Stand-in for Fabric API: FuelRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;

// Fabric API has an interface with this INSTANCE; burn times in ticks.
public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    private final Map<class_1935, Integer> times = new LinkedHashMap<>();

    private FuelRegistry() {
        // Only coal is preset here, while Fabric API also knows the other vanilla fuels.
        add(class_1802.field_8713, 1600); // vanilla coal
    }

    public void add(class_1935 item, Integer cookTime) {
        times.remove(item);
        times.put(item, cookTime);
    }

    // As in Fabric, entries resolve their item when asked (a block may get its item after it is added);
    // the last one added for an item counts, and a time of 0 or less means no fuel.
    public Integer get(class_1935 item) {
        class_1792 wanted = item.method_8389();
        Integer time = null;
        for (Map.Entry<class_1935, Integer> entry : times.entrySet()) {
            if (entry.getKey().method_8389() == wanted)
                time = entry.getValue();
        }
        return time == null || time <= 0 ? null : time;
    }
}
