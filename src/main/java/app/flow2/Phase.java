package app.flow2;

/**
 * Adds no members; it only extends NodeRoot.
 */
public abstract class Phase extends NodeRoot {
}
