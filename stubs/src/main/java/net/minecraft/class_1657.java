// Stand-in for Minecraft 1.21.1 (intermediary names): PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.entity.FakePlayer;
import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    private final class_1661 field_7514 = new class_1661(this);
    @Nullable
    public class_1703 field_7512;
    private int syncId;
    // Stand-in-only: what sendMessage was given, in order.
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.field_6021 = profile.getId();
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    // The main hand is the selected hotbar slot, as in the game.
    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? field_7514.method_7391() : field_7514.field_7544.get(0);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            field_7514.field_7547.set(field_7514.field_7545, stack);
        } else {
            field_7514.field_7544.set(0, stack);
        }
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    // The game's reach test: the block's box within 4.5 + additionalRange of the eyes (1.62 above the feet).
    public boolean method_56093(class_2338 pos, double additionalRange) {
        // Reach and eye height are fixed; the game reads the reach attribute and the current eye
        // height.
        double range = 4.5 + additionalRange;
        double dx = gap(field_22467.field_1352, pos.method_10263());
        double dy = gap(field_22467.field_1351 + 1.62, pos.method_10264());
        double dz = gap(field_22467.field_1350, pos.method_10260());
        return dx * dx + dy * dy + dz * dz < range * range;
    }

    private static double gap(double eye, int block) {
        return Math.max(Math.max(block - eye, eye - (block + 1)), 0);
    }

    // The server side handler becomes field_7512; a real player's client half is opened by class_3929.
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, field_7514, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        // The old handler is not closed first, unlike the game's server player.
        field_7512 = handler;
        if (this instanceof class_3222 player && !(this instanceof FakePlayer)) {
            class_3929.openClient(player, factory, handler);
        }
        return OptionalInt.of(syncId);
    }
}
