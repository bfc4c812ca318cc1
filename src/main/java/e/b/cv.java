package e.b;

/**
 * A lazy view with an order.
 */
public interface cv extends ca, y {
}
