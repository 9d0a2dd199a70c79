// Stand-in for Minecraft 1.21.1 (intermediary names): Session.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public class class_320 {
    @Nullable
    private UUID field_1985;

    @Nullable
    public UUID method_44717() {
        return field_1985;
    }

    // Stand-in only: the host sets the logged-in player's UUID.
    public void setUuid(@Nullable UUID uuid) {
        this.field_1985 = uuid;
    }
}
