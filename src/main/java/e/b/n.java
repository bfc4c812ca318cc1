package e.b;

/**
 * A sequence.
 */
public interface n {
}
