package e.b;

/**
 * An ordered collection that union and corresponds read.
 */
public interface OrderedElements extends Walkable {
}
