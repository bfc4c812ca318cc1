package e.b.d;

/**
 * A strict sequence, as toVector gives it.
 */
public interface bG extends e.b.Walkable {
}
