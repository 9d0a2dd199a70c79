// Stand-in for Minecraft 1.21.1 (intermediary names): Random.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() {
        return new Java(new java.util.Random());
    }

    int method_43048(int bound);

    float method_43057();

    // min..max, both included.
    default int method_39332(int min, int max) {
        return min + method_43048(max - min + 1);
    }

    // Stand-in-only: the one implementation, over java.util.Random.
    record Java(java.util.Random random) implements class_5819 {
        public int method_43048(int bound) {
            return random.nextInt(bound);
        }

        public float method_43057() {
            return random.nextFloat();
        }
    }
}
