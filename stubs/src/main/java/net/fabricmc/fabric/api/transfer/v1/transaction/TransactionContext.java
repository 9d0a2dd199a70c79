// Stand-in for Fabric API: TransactionContext.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
    /** 0 for the outer transaction, one more per nested level. */
    int nestingDepth();

    Transaction getOpenTransaction(int nestingDepth);

    Transaction openNested();

    void addCloseCallback(CloseCallback closeCallback);

    void addOuterCloseCallback(OuterCloseCallback outerCloseCallback);

    enum Result {
        ABORTED, COMMITTED;

        /**
         * Fabric's Result also offers wasCommitted, which this stub lacks.
         */
        public boolean wasAborted() {
            return this == ABORTED;
        }
    }

    @FunctionalInterface
    interface CloseCallback {
        void onClose(TransactionContext transaction, Result result);
    }

    @FunctionalInterface
    interface OuterCloseCallback {
        void afterOuterClose(Result result);
    }
}
