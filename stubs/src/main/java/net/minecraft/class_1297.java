// Stand-in for Minecraft 1.21.1 (intermediary names): Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 implements class_5568 {
    class_1937 field_6002;
    protected UUID field_6021 = UUID.randomUUID();
    class_243 field_22467 = new class_243(0, 0, 0);
    float field_6031;

    /**
     * Takes only the world; the game's constructor also takes the entity type.
     */
    protected class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    @Override
    public UUID method_5667() {
        return field_6021;
    }

    public class_243 method_19538() {
        return field_22467;
    }

    public void method_36456(float yaw) {
        this.field_6031 = yaw;
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(field_6031);
    }

    public class_1269 method_5664(class_1657 player, class_243 hitPos, class_1268 hand) {
        return class_1269.field_5811;
    }
}
