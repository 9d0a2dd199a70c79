// Stand-in for Minecraft 1.21.1 (intermediary names): SimpleParticleType.
package net.minecraft;

// Particles are a no-op here: a type is only an identity (ParticleType is folded in).
public class class_2400 implements class_2394 {
}
