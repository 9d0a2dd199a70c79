// Stand-in for Minecraft 1.21.1 (intermediary names): ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_1863 method_8433() {
        return server.method_3772();
    }

    public List<class_3222> method_18456() {
        return players;
    }

    // Particles are not shown here; no player is sent any.
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        return 0;
    }

    // One game tick, in the game's order: time, random ticks, block entities, then each player's screen sync.
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (class_2338 pos : List.copyOf(states.keySet())) {
            class_2680 state = method_8320(pos);
            // Each block here draws its own chance of randomTickSpeed in 4096; the game instead
            // picks randomTickSpeed random positions per 16x16x16 section, which gives the same
            // average rate.
            if (state.method_26229() && field_9229.method_43048(4096) < randomTickSpeed) {
                state.method_26199(this, pos, field_9229);
            }
        }
        for (class_2586 be : List.copyOf(blockEntities.values())) {
            if (be.method_11015()) {
                continue;
            }
            class_2680 state = method_8320(be.method_11016());
            if (be.method_11017().method_20526(state)) {
                tick(state.method_31708(this, be.method_11017()), state, be);
            }
        }
        for (class_3222 player : List.copyOf(players)) {
            if (!(player instanceof FakePlayer) && player.field_7512 != null) {
                player.field_7512.method_7623();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_2586> void tick(class_5558<T> ticker, class_2680 state, class_2586 be) {
        if (ticker != null) {
            ticker.tick(be.method_10997(), be.method_11016(), state, (T) be);
        }
    }
}
