// Stand-in for Minecraft 1.21.1 (intermediary names): Blocks.
package net.minecraft;

/** The vanilla blocks the mod and its host's jobs use, registered under minecraft: ids. */
public class class_2246 {
    public static final class_2248 field_10124 = method_9492("air", new class_2248(settings().method_9634().method_26250()));
    public static final class_2248 field_10445 = method_9492("cobblestone", new class_2248(settings().method_9629(2.0F, 6.0F)));
    public static final class_2248 field_10566 = method_9492("dirt", new class_2248(settings().method_9632(0.5F)));
    /**
     * A plain block whose fluid state is still water whatever its state, while the game's water is
     * a fluid block whose level property picks the fluid state.
     */
    public static final class_2248 field_10382 = method_9492("water", new class_2248(settings().method_9634().method_9632(100.0F)) {
        // The water source block: a still water fluid state (level 8).
        @Override
        protected class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    });
    public static final class_2248 field_10102 = method_9492("sand", new class_2248(settings().method_9632(0.5F)));
    public static final class_2248 field_10085 = method_9492("iron_block", new class_2248(settings().method_9629(5.0F, 6.0F)));
    public static final class_2248 field_10034 = method_9492("chest", new class_2281(settings().method_9632(2.5F)));
    /**
     * A plain block here, while the game's furnace is a block with a block entity.
     */
    public static final class_2248 field_10181 = method_9492("furnace", new class_2248(settings().method_9632(3.5F)));
    public static final class_2248 field_10029 = method_9492("cactus", new class_2266(settings().method_9640().method_9632(0.4F)));
    public static final class_2248 field_10424 = method_9492("sugar_cane", new class_2523(settings().method_9634().method_9640()));
    public static final class_2248 field_10381 = method_9492("coal_block", new class_2248(settings().method_9629(5.0F, 6.0F)));
    /**
     * The cauldrons are plain blocks here, without the game's cauldron handling of filling and
     * emptying.
     */
    public static final class_2248 field_10593 = method_9492("cauldron", new class_2248(settings().method_9632(2.0F)));
    public static final class_2248 field_27097 = method_9492("water_cauldron", new class_2248(settings().method_9632(2.0F)));
    public static final class_2248 field_27098 = method_9492("lava_cauldron", new class_2248(settings().method_9632(2.0F)));
    public static final class_2248 field_27159 = method_9492("amethyst_block", new class_2248(settings().method_9632(1.5F)));
    public static final class_2248 field_27160 = method_9492("budding_amethyst", new class_5543(settings().method_9640().method_9632(1.5F)));
    public static final class_2248 field_27161 = method_9492("amethyst_cluster", new class_5542(7.0F, 3.0F, settings().method_22488().method_9632(1.5F)));
    public static final class_2248 field_28888 = method_9492("deepslate", new class_2248(settings().method_9629(3.0F, 6.0F)));

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    private static class_2248 method_9492(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
