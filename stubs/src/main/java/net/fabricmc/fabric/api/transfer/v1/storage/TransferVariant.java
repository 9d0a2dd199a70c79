// Stand-in for Fabric API: TransferVariant.
package net.fabricmc.fabric.api.transfer.v1.storage;

public interface TransferVariant<O> {
    boolean isBlank();
}
