// Stand-in for Minecraft 1.21.1 (intermediary names): ActionResult.
package net.minecraft;

public enum class_1269 {
    field_5812,
    field_21466,
    field_33562,
    field_5811,
    field_5814;

    // SUCCESS, CONSUME and CONSUME_PARTIAL are accepted.
    public boolean method_23665() {
        return this == field_5812 || this == field_21466 || this == field_33562;
    }
}
