package app.view.control;

/**
 * Nesting levels, kept by the tracker so that a cursor and the parts split from it can share them.
 */
public interface Nesting {

    Tracker getTracker();

    default int depth() {
        return getTracker().depth();
    }

    default void push(int value) {
        getTracker().push(value);
    }

    default void pop(int value) {
        getTracker().pop(value);
    }

    // open while any level is entered
    default boolean isOpen() {
        return depth() > 0;
    }

    default void reset() {
        getTracker().reset();
    }

}
