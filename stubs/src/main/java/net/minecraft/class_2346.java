// Stand-in for Minecraft 1.21.1 (intermediary names): FallingBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

// No falling: the game's falling block entity is not part of these stand-ins.
public abstract class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2346> method_53969();
}
