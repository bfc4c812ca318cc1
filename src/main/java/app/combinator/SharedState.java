package app.combinator;

/**
 * The state a registry shares among its users; one is built per registry.
 */
public final class SharedState {
}
