// Stand-in for Minecraft 1.21.1 (intermediary names): SoundEvent.
package net.minecraft;

// Sound is a no-op here: a sound event is only an identity.
public final class class_3414 {
}
