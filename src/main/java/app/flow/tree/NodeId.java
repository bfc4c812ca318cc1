package app.flow.tree;

/**
 * The id of a step or of a variable; both share one key space.
 */
public record NodeId(int value) {
}
