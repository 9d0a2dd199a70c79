// Stand-in for Fabric API: Transaction.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.ArrayList;
import java.util.List;

/** Closing without commit() rolls back. One stack of open transactions (the host is single-threaded). */
public final class Transaction implements TransactionContext, AutoCloseable {
    /**
     * Shared across threads, unlike Fabric, which keeps one stack per thread and rejects use from
     * any other thread.
     */
    private static final List<Transaction> OPEN = new ArrayList<>();

    private final int depth;
    private final List<CloseCallback> closeCallbacks = new ArrayList<>();
    private final List<OuterCloseCallback> outerCloseCallbacks = new ArrayList<>();
    private boolean open = true;
    private boolean closing = false;

    private Transaction(int depth) {
        this.depth = depth;
    }

    public static Transaction openOuter() {
        if (!OPEN.isEmpty()) throw new IllegalStateException("A transaction is already open");
        return push();
    }

    private static Transaction push() {
        Transaction t = new Transaction(OPEN.size());
        OPEN.add(t);
        return t;
    }

    private void checkCurrent() {
        if (!open || closing || OPEN.get(OPEN.size() - 1) != this)
            throw new IllegalStateException("Transaction is not the innermost open one");
    }

    @Override
    public Transaction openNested() {
        checkCurrent();
        return push();
    }

    @Override
    public int nestingDepth() {
        return depth;
    }

    @Override
    public Transaction getOpenTransaction(int nestingDepth) {
        return OPEN.get(nestingDepth);
    }

    @Override
    public void addCloseCallback(CloseCallback closeCallback) {
        if (!open || closing) throw new IllegalStateException("Transaction is closing or closed");
        closeCallbacks.add(closeCallback);
    }

    @Override
    public void addOuterCloseCallback(OuterCloseCallback outerCloseCallback) {
        if (!open) throw new IllegalStateException("Transaction is closed");
        OPEN.get(0).outerCloseCallbacks.add(outerCloseCallback);
    }

    public void commit() {
        close(Result.COMMITTED);
    }

    public void abort() {
        close(Result.ABORTED);
    }

    @Override
    public void close() {
        if (open) abort();
    }

    private void close(Result result) {
        checkCurrent();
        closing = true;
        // Last registered first, as Fabric does.
        for (int i = closeCallbacks.size() - 1; i >= 0; i--) closeCallbacks.get(i).onClose(this, result);
        open = false;
        OPEN.remove(OPEN.size() - 1);
        if (depth == 0) {
            // Runs once nothing is open, so a callback may open a new transaction.
            for (int i = 0; i < outerCloseCallbacks.size(); i++) outerCloseCallbacks.get(i).afterOuterClose(result);
        }
    }
}
