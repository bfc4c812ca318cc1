package app.view;

/**
 * A collection that can be walked once.
 */
public interface TraversableOnce extends e.b.Walkable {

    /**
     * The size when it is known without walking the elements, else -1.
     */
    default int knownSize() {
        return -1;
    }

}
