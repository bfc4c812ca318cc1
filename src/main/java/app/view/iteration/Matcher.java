package app.view.iteration;

/**
 * Tells whether a cursor's value at a position is the one looked for.
 */
public interface Matcher {
}
