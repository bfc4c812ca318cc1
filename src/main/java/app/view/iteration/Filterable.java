package app.view.iteration;

/**
 * Something that may pass on only some of its values.
 */
public interface Filterable {

    // Only a filtering wrapper drops values; anything else passes all of them.
    default boolean isFiltered() {
        return false;
    }

    default boolean passes(Object value) {
        return true;
    }

}
