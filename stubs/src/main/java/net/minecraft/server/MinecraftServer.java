// Stand-in for Minecraft 1.21.1 (intermediary names): MinecraftServer.
package net.minecraft.server;

import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private class_1863 recipeManager;

    public class_3218 method_30002() {
        return overworld;
    }

    // Loaded when first asked for, after the mod has registered its serializers.
    public class_1863 method_3772() {
        if (recipeManager == null) {
            recipeManager = new class_1863();
        }
        return recipeManager;
    }

    public class_3225 method_32816(class_3222 player) {
        // Ignores demo mode, unlike the game.
        return new class_3225(player);
    }
}
