// Stand-in for Fabric API: StorageUtil.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public final class StorageUtil {
    private StorageUtil() {
    }

    /** Moves up to maxAmount of resources passing the filter; returns the amount moved. */
    public static <T> long move(Storage<T> from, Storage<T> to, Predicate<T> filter, long maxAmount, TransactionContext transaction) {
        if (from == null || to == null) return 0;
        long totalMoved = 0;
        // Unlike Fabric API, which opens an outer transaction when the transaction is null and
        // rejects a negative maxAmount, this stub does neither.
        try (Transaction iteration = transaction.openNested()) {
            for (StorageView<T> view : from) {
                if (view.isResourceBlank() || view.getAmount() == 0) continue;
                T resource = view.getResource();
                if (!filter.test(resource)) continue;
                long maxExtracted;
                // Simulated extract: how much could leave.
                try (Transaction test = iteration.openNested()) {
                    maxExtracted = view.extract(resource, maxAmount - totalMoved, test);
                }
                try (Transaction transfer = iteration.openNested()) {
                    long accepted = to.insert(resource, maxExtracted, transfer);
                    if (view.extract(resource, accepted, transfer) == accepted) {
                        totalMoved += accepted;
                        transfer.commit();
                    }
                }
                if (totalMoved == maxAmount) break;
            }
            iteration.commit();
        }
        return totalMoved;
    }
}
