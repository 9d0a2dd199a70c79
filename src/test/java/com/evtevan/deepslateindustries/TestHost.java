package com.evtevan.deepslateindustries;

import com.evtevan.deepslateindustries.example.DeepslateIndustriesExample;
import com.mojang.authlib.GameProfile;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

import java.util.UUID;

/** The host's part for the tests: the mod started once through fabric.mod.json, and a fresh world. */
public class TestHost {
    /**
     * Field initializers run in order and before the constructor body, so the server, world and
     * player all exist before the mod is started.
     */
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.method_30002();
    public final class_3222 player = player(UUID.randomUUID());

    public TestHost() {
        try {
            DeepslateIndustriesExample.start();
        } catch (Exception e) {
            // A failed start fails the construction, so no test runs against a half-started mod.
            throw new IllegalStateException(e);
        }
    }

    public class_3222 player(UUID id) {
        return new class_3222(server, world, new GameProfile(id, "Tester"));
    }

    /** The player places the block on sand at pos, as the example does; answers its block entity. */
    public <T extends class_2586> T place(class_2248 block, class_2338 pos) {
        return place(player, block, pos);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2586> T place(class_3222 by, class_2248 block, class_2338 pos) {
        if (world.method_8320(pos.method_10074()).method_26215())
            world.method_8501(pos.method_10074(), class_2246.field_10102.method_9564());
        DeepslateIndustriesExample.place(server, by, block, pos);
        // Unchecked cast: a wrong T is not caught here but fails where the caller assigns the
        // result, with ClassCastException.
        return (T) world.method_8321(pos);
    }

    /** A right click on a face of the block at pos with the stack in the main hand. */
    public class_1269 click(class_2338 pos, class_2350 side, class_1799 stack) {
        // The stack goes into the main hand first, so the use call finds it in the hand as well as
        // in its argument.
        player.method_6122(class_1268.field_5808, stack);
        class_3965 hit = new class_3965(class_243.method_24953(pos), side, pos, false);
        return server.method_32816(player).method_14262(player, world, stack, class_1268.field_5808, hit);
    }

    public void tick(int ticks) {
        // A count of zero or less runs no tick.
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }
}
