package e.b.d;

/**
 * A strict sequence of the elements, in walk order.
 */
public interface aR extends e.b.Walkable {
}
