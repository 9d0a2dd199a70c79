// Stand-in for Fabric API: FabricRecipeProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;

public abstract class FabricRecipeProvider extends class_2446 {
    protected final FabricDataOutput output;

    /**
     * The registries future is ignored here, while Fabric API passes it to the game's recipe
     * provider.
     */
    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
    }

    @Override
    public void run() {
        Set<class_2960> generated = new HashSet<>();
        method_10419((recipeId, json) -> {
            // As in Fabric API, every recipe is put under the mod's namespace.
            class_2960 id = class_2960.method_60655(output.getModId(), recipeId.method_12832());
            if (!generated.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            output.writeJson("data", "recipe", id, json);
        });
    }
}
