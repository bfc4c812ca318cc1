package app.view;

/**
 * One position of a record view.
 */
public interface Cell {
}
