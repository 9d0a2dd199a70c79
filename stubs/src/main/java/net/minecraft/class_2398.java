// Stand-in for Minecraft 1.21.1 (intermediary names): ParticleTypes.
package net.minecraft;

/**
 * These types are never registered here, unlike the game's particle types.
 */
public final class class_2398 {
    public static final class_2400 field_11203 = new class_2400();
    public static final class_2400 field_29642 = new class_2400();
    public static final class_2400 field_29643 = new class_2400();
    public static final class_2400 field_29644 = new class_2400();
    public static final class_2400 field_29645 = new class_2400();
}
