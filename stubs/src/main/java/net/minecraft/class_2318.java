// Stand-in for Minecraft 1.21.1 (intermediary names): FacingBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2318 extends class_2248 {
    public static final class_2753 field_10927 = class_2741.field_12525;

    protected class_2318(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2318> method_53969();
}
