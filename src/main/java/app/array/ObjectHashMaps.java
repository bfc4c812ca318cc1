package app.array;

/**
 * Companion of the mutable map ObjectHashMap.
 */
public final class ObjectHashMaps {
    private ObjectHashMaps() {
    }

    public static ObjectHashMap empty() {
        return new ObjectHashMap();
    }
}
