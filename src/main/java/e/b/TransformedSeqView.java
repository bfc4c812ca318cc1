package e.b;

/**
 * A lazy view built from a DelegatingSeqView; wrapping it in a DelegatingSeqView again gives every sequence operation.
 */
public interface TransformedSeqView extends IndexedSeqSource, IndexedLazyView {
}
