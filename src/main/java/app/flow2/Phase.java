package app.flow2;

/**
 * Adds no members; it only extends Root2.
 */
public abstract class Phase extends Root2 {
}
