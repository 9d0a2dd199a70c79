// Stand-in for Fabric API: BlockApiLookup.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * Fabric API's BlockApiLookup is an interface got from BlockApiLookup.get; here it is a class made
 * with new, with no fallback providers.
 */
public final class BlockApiLookup<A, C> {
    private final Map<class_2591<?>, BiFunction<class_2586, C, A>> blockEntityProviders = new HashMap<>();
    private final Map<class_2248, BlockApiProvider<A, C>> blockProviders = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, A> provider, class_2591<T> blockEntityType) {
        // find only passes block entities whose type is this one.
        blockEntityProviders.put(blockEntityType, (be, context) -> provider.apply((T) be, context));
    }

    public void registerForBlocks(BlockApiProvider<A, C> provider, class_2248... blocks) {
        for (class_2248 block : blocks) blockProviders.put(block, provider);
    }

    public A find(class_1937 world, class_2338 pos, C context) {
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity != null) {
            BiFunction<class_2586, C, A> provider = blockEntityProviders.get(blockEntity.method_11017());
            if (provider != null) return provider.apply(blockEntity, context);
        }
        BlockApiProvider<A, C> provider = blockProviders.get(state.method_26204());
        return provider == null ? null : provider.find(world, pos, state, blockEntity, context);
    }

    @FunctionalInterface
    public interface BlockApiProvider<A, C> {
        A find(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity, C context);
    }
}
