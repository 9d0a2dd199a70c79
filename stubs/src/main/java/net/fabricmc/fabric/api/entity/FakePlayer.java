// Stand-in for Fabric API: FakePlayer.
package net.fabricmc.fabric.api.entity;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FakePlayer extends class_3222 {
    private record Key(class_3218 world, GameProfile profile) {
    }

    private static final Map<Key, FakePlayer> FAKE_PLAYERS = new HashMap<>();

    // One fake player per world and profile, as Fabric API keeps them.
    public static FakePlayer get(class_3218 world, GameProfile profile) {
        return FAKE_PLAYERS.computeIfAbsent(new Key(world, profile), key -> new FakePlayer(world, profile));
    }

    protected FakePlayer(class_3218 world, GameProfile profile) {
        super(world.method_8503(), world, profile);
    }
}
