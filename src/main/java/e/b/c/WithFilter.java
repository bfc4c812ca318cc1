package e.b.c;

/**
 * What withFilter returns: a collection seen through a predicate.
 */
public interface WithFilter {
}
