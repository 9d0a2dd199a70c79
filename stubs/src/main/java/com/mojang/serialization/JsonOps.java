// Stand-in for DataFixerUpper: JsonOps.
package com.mojang.serialization;

// The stand-in codecs only work on JSON; this only names that choice at the call sites.
public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }
}
