package e.b;

/**
 * A collection handed to parallel operations.
 */
public interface ParallelCopy extends Walkable {
}
