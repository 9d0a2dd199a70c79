// Stand-in for Minecraft 1.21.1 (intermediary names): EntityLike.
package net.minecraft;

import java.util.UUID;

public interface class_5568 {
    UUID method_5667();
}
