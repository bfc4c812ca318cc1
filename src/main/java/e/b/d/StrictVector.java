package e.b.d;

/**
 * A strict sequence, as toVector gives it.
 */
public interface StrictVector extends e.b.Walkable {
}
