// Stand-in for Minecraft 1.21.1 (intermediary names): BlockSoundGroup.
package net.minecraft;

// Sound is a no-op here: a group is only an identity.
public class class_2498 {
    public static final class_2498 field_27197 = new class_2498();
    public static final class_2498 field_27198 = new class_2498();
    public static final class_2498 field_27199 = new class_2498();
    public static final class_2498 field_27200 = new class_2498();
    public static final class_2498 field_27201 = new class_2498();
}
