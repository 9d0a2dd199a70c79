// Stand-in for Minecraft 1.21.1 (intermediary names): Fluids.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = new class_3611() {
        @Override
        public int method_15789(class_4538 world) {
            return 0;
        }

        @Override
        public int method_15779(class_3610 state) {
            return 0;
        }
    };
    public static final class_3609 field_15910 = new class_3609(5);
    /**
     * The tick rate is always 30 here; the game's lava gives 10 in ultrawarm dimensions.
     */
    public static final class_3609 field_15908 = new class_3609(30);
}
