// Stand-in for EMI: EmiRenderable (nothing is drawn here, so it has no render method).
package dev.emi.emi.api.render;

public interface EmiRenderable {
}
