// Stand-in for Minecraft 1.21.1 (intermediary names): ItemScatterer.
package net.minecraft;

// Drops go to the stand-in world's list (class_1937.drop); the source stacks are emptied.
public final class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            spawn(world, pos, inventory.method_5438(i));
        }
    }

    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) {
        stacks.forEach(stack -> spawn(world, pos, stack));
    }

    private static void spawn(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!stack.method_7960()) {
            // The whole stack drops at the centre; the game scatters parts of random size at
            // random spots.
            world.drop(stack.method_7971(stack.method_7947()), pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
        }
    }
}
