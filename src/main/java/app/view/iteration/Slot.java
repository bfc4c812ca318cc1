package app.view.iteration;

/**
 * A position of a cursor with what it holds.
 */
public interface Slot {
}
