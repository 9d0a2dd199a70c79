// Stand-in for Minecraft 1.21.1 (intermediary names): AdvancementCriterion.
package net.minecraft;

// Recipe advancements are not generated here: a criterion only marks that a recipe names how it is obtained.
public final class class_175<T> {
}
