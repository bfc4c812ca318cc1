package e.b;

/**
 * A collection whose operations may stay lazy.
 */
public interface LazyCollection extends Walkable, e.b.c.WithFilter {
}
