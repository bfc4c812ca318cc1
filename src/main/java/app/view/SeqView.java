package app.view;

/**
 * A lazy view with an order.
 */
public interface SeqView extends IterableView {
}
