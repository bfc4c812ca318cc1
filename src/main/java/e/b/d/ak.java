package e.b.d;

/**
 * What view gives: a lazy view of the collection.
 */
public interface ak extends e.b.Walkable {
}
