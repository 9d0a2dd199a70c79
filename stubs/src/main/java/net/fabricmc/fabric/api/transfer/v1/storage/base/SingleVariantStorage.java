// Stand-in for Fabric API: SingleVariantStorage.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

public abstract class SingleVariantStorage<T extends TransferVariant<?>> extends SnapshotParticipant<ResourceAmount<T>>
        implements Storage<T>, StorageView<T> {
    public T variant = getBlankVariant();
    public long amount = 0;

    protected abstract T getBlankVariant();

    protected abstract long getCapacity(T variant);

    protected boolean canInsert(T variant) {
        return true;
    }

    protected boolean canExtract(T variant) {
        return true;
    }

    @Override
    public long insert(T insertedVariant, long maxAmount, TransactionContext transaction) {
        // Fabric API first throws for a blank variant or a negative maxAmount; this stub has no
        // such check.
        if ((insertedVariant.equals(variant) || variant.isBlank()) && canInsert(insertedVariant)) {
            long inserted = Math.min(maxAmount, getCapacity(insertedVariant) - amount);
            if (inserted > 0) {
                updateSnapshots(transaction);
                variant = insertedVariant;
                amount += inserted;
                return inserted;
            }
        }
        return 0;
    }

    @Override
    public long extract(T extractedVariant, long maxAmount, TransactionContext transaction) {
        // As with insert, the blank-variant and negative-amount checks of Fabric API are absent
        // here.
        if (extractedVariant.equals(variant) && canExtract(extractedVariant)) {
            long extracted = Math.min(maxAmount, amount);
            if (extracted > 0) {
                updateSnapshots(transaction);
                amount -= extracted;
                if (amount == 0) variant = getBlankVariant();
                return extracted;
            }
        }
        return 0;
    }

    @Override
    public boolean isResourceBlank() {
        return variant.isBlank();
    }

    @Override
    public T getResource() {
        return variant;
    }

    @Override
    public long getAmount() {
        return amount;
    }

    @Override
    public Iterator<StorageView<T>> iterator() {
        return List.<StorageView<T>>of(this).iterator();
    }

    @Override
    protected ResourceAmount<T> createSnapshot() {
        return new ResourceAmount<>(variant, amount);
    }

    @Override
    protected void readSnapshot(ResourceAmount<T> snapshot) {
        variant = snapshot.resource();
        amount = snapshot.amount();
    }

    // The stand-in NBT has no NbtOps: the variant is kept as the codec's JSON text.
    public static <T extends TransferVariant<?>> void writeNbt(SingleVariantStorage<T> storage, Codec<T> codec, class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        nbt.method_10582("variant", codec.encodeStart(JsonOps.INSTANCE, storage.variant).getOrThrow().toString());
        nbt.method_10544("amount", storage.amount);
    }

    public static <T extends TransferVariant<?>> void readNbt(SingleVariantStorage<T> storage, Codec<T> codec, Supplier<T> fallback, class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        String json = nbt.method_10558("variant");
        storage.variant = json.isEmpty() ? fallback.get()
                : codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).result().orElseGet(fallback);
        storage.amount = nbt.method_10537("amount");
    }
}
