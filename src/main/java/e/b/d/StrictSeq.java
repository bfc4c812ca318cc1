package e.b.d;

/**
 * A strict sequence of the elements, in walk order.
 */
public interface StrictSeq extends e.b.Walkable {
}
