// Stand-in for Minecraft 1.21.1 (intermediary names): Items.
package net.minecraft;

// The vanilla items the mod and its jobs use, under their minecraft: ids. Block items take
// their block's id.
public final class class_1802 {
    /**
     * Air is a plain item here, while the game registers an air block item tied to the air block.
     */
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_20412 = register(class_2246.field_10445);
    public static final class_1792 field_8831 = register(class_2246.field_10566);
    public static final class_1792 field_8858 = register(class_2246.field_10102);
    public static final class_1792 field_28866 = register(class_2246.field_28888);
    /**
     * cobbled_deepslate, mud, crafting_table and observer are plain items with no block here,
     * unlike the game, where each is a block item.
     */
    public static final class_1792 field_29025 = register("cobbled_deepslate");
    public static final class_1792 field_37537 = register("mud");
    public static final class_1792 field_8773 = register(class_2246.field_10085);
    public static final class_1792 field_8797 = register(class_2246.field_10381);
    public static final class_1792 field_27064 = register(class_2246.field_27159);
    public static final class_1792 field_27065 = register(class_2246.field_27160);
    public static final class_1792 field_27069 = register(class_2246.field_27161);
    public static final class_1792 field_17520 = register(class_2246.field_10029);
    public static final class_1792 field_17531 = register(class_2246.field_10424);
    public static final class_1792 field_8106 = register(class_2246.field_10034);
    public static final class_1792 field_8465 = register("crafting_table");
    public static final class_1792 field_8732 = register(class_2246.field_10181);
    public static final class_1792 field_8537 = register("observer");
    public static final class_1792 field_8638 = register(class_2246.field_10593);
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_33400 = register("raw_iron");
    public static final class_1792 field_33401 = register("raw_copper");
    public static final class_1792 field_33402 = register("raw_gold");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_8600 = register("stick");

    private static class_1792 register(String id) {
        return register(id, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(class_2248 block) {
        return register(class_7923.field_41175.method_10221(block).method_12832(), new class_1747(block, new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
