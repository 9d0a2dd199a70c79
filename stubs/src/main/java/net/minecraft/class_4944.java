// Stand-in for Minecraft 1.21.1 (intermediary names): TextureMap.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4944 {
    private final Map<class_4945, class_2960> field_22997 = new HashMap<>();

    public class_4944 method_25868(class_4945 key, class_2960 id) {
        field_22997.put(key, id);
        return this;
    }

    public class_2960 method_25867(class_4945 key) {
        // A key that was never put throws at once in this stub, while the game's texture map first
        // tries the key's parent keys.
        class_2960 id = field_22997.get(key);
        if (id == null) throw new IllegalStateException("Can't find texture for key " + key.method_25912());
        return id;
    }
}
