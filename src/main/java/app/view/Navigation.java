package app.view;

/**
 * A walk over values reached from a collection's entries.
 */
public interface Navigation extends RecordView {
}
