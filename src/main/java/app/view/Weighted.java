package app.view;

/**
 * Something whose share of the work is the number of values it has left.
 */
public interface Weighted {

    int remaining();

    default int weight() {
        return remaining();
    }

}
