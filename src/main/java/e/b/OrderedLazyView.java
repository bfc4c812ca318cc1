package e.b;

/**
 * A lazy view with an order.
 */
public interface OrderedLazyView extends LazyCollection, ConcatSource {
}
