// Stand-in for Minecraft 1.21.1 (intermediary names): BuddingAmethystBlock.
package net.minecraft;

// Grows no buds: its random tick keeps the default (nothing).
public class class_5543 extends class_2248 {
    public class_5543(class_4970.class_2251 settings) {
        super(settings);
    }
}
