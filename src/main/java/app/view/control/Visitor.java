package app.view.control;

/**
 * Visits the nodes of a view.
 */
public interface Visitor {
}
