package app.delegate;

/**
 * A value read as a sequence of elements.
 */
public interface SequenceView {
}
