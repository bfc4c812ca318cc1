package e.b;

/**
 * A set, as keySet gives it.
 */
public interface KeySet {
}
