package app.processing;

/**
 * A splitter whose parts keep the order of the sequence it was made from.
 */
public interface SequenceSplitter extends ElementSplitter {
}
