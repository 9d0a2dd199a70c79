// Stand-in for Fabric API: FluidStorage.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3612;

public final class FluidStorage {
    /**
     * Fabric API gets SIDED from BlockApiLookup.get; here it is a plain lookup that holds only the
     * three cauldron providers registered below.
     */
    public static final BlockApiLookup<Storage<FluidVariant>, class_2350> SIDED = new BlockApiLookup<>();

    static {
        SIDED.registerForBlocks((world, pos, state, be, context) -> new CauldronStorage(world, pos, state),
                class_2246.field_10593, class_2246.field_27097, class_2246.field_27098);
    }

    private FluidStorage() {
    }

    /**
     * A cauldron holds one bucket (81000 droplets) of water or lava and moves it only whole. The
     * new block state is kept pending and set in the world when the outer transaction commits.
     */
    private static final class CauldronStorage extends SnapshotParticipant<class_2680>
            implements Storage<FluidVariant>, StorageView<FluidVariant> {
        private static final long BUCKET = 81000;
        private final class_1937 world;
        private final class_2338 pos;
        private class_2680 state;

        CauldronStorage(class_1937 world, class_2338 pos, class_2680 state) {
            this.world = world;
            this.pos = pos;
            this.state = state;
        }

        private static class_2248 cauldronOf(FluidVariant resource) {
            if (resource.getFluid() == class_3612.field_15910) return class_2246.field_27097;
            if (resource.getFluid() == class_3612.field_15908) return class_2246.field_27098;
            return null;
        }

        @Override
        public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            class_2248 filled = cauldronOf(resource);
            if (filled == null || maxAmount < BUCKET || !state.method_27852(class_2246.field_10593)) return 0;
            updateSnapshots(transaction);
            state = filled.method_9564();
            return BUCKET;
        }

        @Override
        public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            if (maxAmount < BUCKET || getAmount() == 0 || !resource.equals(getResource())) return 0;
            updateSnapshots(transaction);
            state = class_2246.field_10593.method_9564();
            return BUCKET;
        }

        @Override
        public FluidVariant getResource() {
            if (state.method_27852(class_2246.field_27097)) return FluidVariant.of(class_3612.field_15910);
            if (state.method_27852(class_2246.field_27098)) return FluidVariant.of(class_3612.field_15908);
            return FluidVariant.blank();
        }

        @Override
        public boolean isResourceBlank() {
            return getResource().isBlank();
        }

        @Override
        public long getAmount() {
            // Only a full cauldron (its block's default state) counts as holding a bucket.
            return !isResourceBlank() && state == state.method_26204().method_9564() ? BUCKET : 0;
        }

        @Override
        public Iterator<StorageView<FluidVariant>> iterator() {
            return List.<StorageView<FluidVariant>>of(this).iterator();
        }

        @Override
        protected class_2680 createSnapshot() {
            return state;
        }

        @Override
        protected void readSnapshot(class_2680 snapshot) {
            state = snapshot;
        }

        @Override
        protected void onFinalCommit() {
            if (world.method_8320(pos) != state) world.method_8501(pos, state);
        }
    }
}
