// Stand-in for DataFixerUpper: DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

// A value, or the message of what went wrong making it.
public final class DataResult<R> {
    private final R value;
    private final String error;

    private DataResult(R value, String error) {
        this.value = value;
        this.error = error;
    }

    static <R> DataResult<R> of(Supplier<R> supplier) {
        try {
            return new DataResult<>(supplier.get(), null);
        } catch (RuntimeException e) {
            // The stub error keeps only the message and never a partial result, while a DFU error
            // DataResult can carry one.
            return new DataResult<>(null, String.valueOf(e.getMessage()));
        }
    }

    public Optional<R> result() {
        return error == null ? Optional.ofNullable(value) : Optional.empty();
    }

    public R getOrThrow() {
        if (error != null)
            throw new IllegalStateException(error);
        return value;
    }
}
