package app.processing;

/**
 * A processed collection whose elements keep their order.
 */
public interface ProcessedSequence extends ProcessedCollection {

    default String typeLabel() {
        return getClass().getSimpleName();
    }

}
