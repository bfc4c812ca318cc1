package e.b;

/**
 * Anything whose elements can be walked in order.
 */
public interface Walkable {

    ObjectIterator elementIterator();

}
