/*
 * Static factory for new, empty MutableSet instances; not instantiable.
 */
package app.view.array;

public final class MutableSets {
    private MutableSets() {
    }

    public static MutableSet empty() {
        return new MutableSet();
    }
}
