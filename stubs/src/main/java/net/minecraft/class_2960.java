// Stand-in for Minecraft 1.21.1 (intermediary names): Identifier.
package net.minecraft;

public final class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * No character check here; the game's Identifier throws an InvalidIdentifierException for an
     * invalid namespace or path.
     */
    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    // "ns:path" or "path" (minecraft).
    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? method_60656(id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    // "ns.path".
    public String method_42094() {
        return namespace + "." + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
