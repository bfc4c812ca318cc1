package app.view;

/**
 * An iterator over the elements of a value.
 */
public interface ElementIterator extends RecordView, java.util.Iterator<Object> {
}
