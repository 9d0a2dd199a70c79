// Stand-in for Minecraft 1.21.1 (intermediary names): ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.entity.FakePlayer;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    // Stands in the world, which lists it among its players (a FakePlayer is not listed, as in Fabric).
    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        if (!(this instanceof FakePlayer)) {
            // The game lists players on joining, not when constructed.
            world.method_18456().add(this);
        }
    }

    // The stand-in server has one world, so this only moves and turns the player.
    public void method_14251(class_3218 targetWorld, double x, double y, double z, float yaw, float pitch) {
        field_22467 = new class_243(x, y, z);
        method_36456(yaw);
    }
}
