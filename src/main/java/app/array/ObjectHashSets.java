package app.array;

/**
 * Companion of the mutable set ObjectHashSet.
 */
public final class ObjectHashSets {
    private ObjectHashSets() {
    }

    public static ObjectHashSet empty() {
        return new ObjectHashSet();
    }
}
