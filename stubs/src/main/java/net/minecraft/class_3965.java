// Stand-in for Minecraft 1.21.1 (intermediary names): BlockHitResult.
package net.minecraft;

public class class_3965 {
    private final class_2350 side;
    private final class_2338 blockPos;

    /**
     * The hit position and insideBlock are discarded here, unlike the game, which keeps both.
     */
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this.side = side;
        this.blockPos = blockPos;
    }

    public class_2350 method_17780() {
        return side;
    }

    public class_2338 method_17777() {
        return blockPos;
    }

}
