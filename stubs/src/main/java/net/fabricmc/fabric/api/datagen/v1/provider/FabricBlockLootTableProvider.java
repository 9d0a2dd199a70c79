// Stand-in for Fabric API: FabricBlockLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7788;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    /**
     * The registry lookup is ignored here, while Fabric API's provider uses it.
     */
    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = dataOutput;
    }

    @Override
    public void run() {
        method_10379();
        lootTables.forEach((block, builder) -> {
            class_2960 blockId = class_7923.field_41175.method_10221(block);
            // The block's loot table key, which is also the table's random sequence.
            class_2960 id = class_2960.method_60655(blockId.method_12836(), "blocks/" + blockId.method_12832());
            output.writeJson("data", "loot_table", id, builder.toJson("minecraft:block", id));
        });
    }
}
