// Stand-in for Minecraft 1.21.1 (intermediary names): BlockEntityUpdateS2CPacket.
package net.minecraft;

// Keeps the data the game would send; the stand-in has no network.
public class class_2622 implements class_2596<class_2602> {
    private final class_2487 field_12039;

    private class_2622(class_2487 nbt) {
        this.field_12039 = nbt;
    }

    // The stand-in has no registry manager to hand the block entity; it is given none.
    public static class_2622 method_38585(class_2586 blockEntity) {
        return new class_2622(blockEntity.method_16887(null));
    }

}
