/*
 * Static factory for new, empty MutableMap instances; not instantiable.
 */
package app.view.array;

public final class MutableMaps {
    private MutableMaps() {
    }

    public static MutableMap empty() {
        return new MutableMap();
    }
}
